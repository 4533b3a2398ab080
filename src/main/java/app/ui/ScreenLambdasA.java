/*
 * Holds shared ComposableLambdaImpl constants, each built once at class load from its own int, one content object
 * and false. Four wrap ButtonVariants members and five wrap PreviewLambdas instances 0 to 4.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambda wrappers for button and text content.
public abstract class ScreenLambdasA {
    public static final ComposableLambdaImpl ContentA = new ComposableLambdaImpl(561776386, ButtonVariants.buttonIcon, false);
    public static final ComposableLambdaImpl ContentB = new ComposableLambdaImpl(-197843432, ButtonVariants.textButtonIcon, false);
    public static final ComposableLambdaImpl ContentC = new ComposableLambdaImpl(1238088271, ButtonVariants.textButtonIconSecond, false);
    public static final ComposableLambdaImpl ContentD = new ComposableLambdaImpl(982848801, ButtonVariants.textButtonIconThird, false);
    /**
     * ContentE to ContentI map one to one onto Lambda0 to Lambda4, so ContentE draws case 0.
     */
    public static final ComposableLambdaImpl ContentE = new ComposableLambdaImpl(1624404340, PreviewLambdas.Lambda0, false);
    public static final ComposableLambdaImpl ContentF = new ComposableLambdaImpl(-412398037, PreviewLambdas.Lambda1, false);
    public static final ComposableLambdaImpl ContentG = new ComposableLambdaImpl(-213285193, PreviewLambdas.Lambda2, false);
    public static final ComposableLambdaImpl ContentH = new ComposableLambdaImpl(1843527150, PreviewLambdas.Lambda3, false);
    public static final ComposableLambdaImpl ContentI = new ComposableLambdaImpl(-409123310, PreviewLambdas.Lambda4, false);

}
