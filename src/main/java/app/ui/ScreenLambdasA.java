/*
 * Holds shared ComposableLambdaImpl constants, each built once at class load from its own int, one content object
 * and false. Four wrap ButtonVariants members and five wrap PreviewLambdas instances 0 to 4.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambda wrappers for button and text content.
public abstract class ScreenLambdasA {
    public static final ComposableLambdaImpl loginLabel = new ComposableLambdaImpl(561776386, ButtonVariants.loginButton, false);
    public static final ComposableLambdaImpl refreshLabel = new ComposableLambdaImpl(-197843432, ButtonVariants.refreshButton, false);
    public static final ComposableLambdaImpl logoutLabel = new ComposableLambdaImpl(1238088271, ButtonVariants.logoutButton, false);
    public static final ComposableLambdaImpl cancelSignInLabel = new ComposableLambdaImpl(982848801, ButtonVariants.cancelSignInButton, false);
    /**
     * loginChipLabel to confirmPasswordFieldLabel map one to one onto loginText to confirmPasswordText, so loginChipLabel draws case 0.
     */
    public static final ComposableLambdaImpl loginChipLabel = new ComposableLambdaImpl(1624404340, PreviewLambdas.loginText, false);
    public static final ComposableLambdaImpl signupChipLabel = new ComposableLambdaImpl(-412398037, PreviewLambdas.signupText, false);
    public static final ComposableLambdaImpl emailFieldLabel = new ComposableLambdaImpl(-213285193, PreviewLambdas.emailText, false);
    public static final ComposableLambdaImpl passwordFieldLabel = new ComposableLambdaImpl(1843527150, PreviewLambdas.passwordText, false);
    public static final ComposableLambdaImpl confirmPasswordFieldLabel = new ComposableLambdaImpl(-409123310, PreviewLambdas.confirmPasswordText, false);

}
