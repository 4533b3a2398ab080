/*
 * The sign-in dialog's labels under the names its pieces use: the Cancel button, the Sign in /
 * Create account chips and the three field labels.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FormLambdas {
    public static final ComposableLambdaImpl actionButtonContent = ScreenLambdasA.ContentD;
    public static final ComposableLambdaImpl firstOptionLabel = ScreenLambdasA.ContentE;
    public static final ComposableLambdaImpl secondOptionLabel = ScreenLambdasA.ContentF;
    public static final ComposableLambdaImpl firstFieldLabel = ScreenLambdasA.ContentG;
    public static final ComposableLambdaImpl secondFieldLabel = ScreenLambdasA.ContentH;
    public static final ComposableLambdaImpl thirdFieldLabel = ScreenLambdasA.ContentI;
}
