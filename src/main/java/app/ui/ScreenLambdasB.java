/*
 * Holds more shared ComposableLambdaImpl constants, each built once at class load from its own int, a content
 * object and false, with ButtonVariants members and PreviewLambdas instances 5 to 10 interleaved.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambda wrappers for button and text content.
public abstract class ScreenLambdasB {
    public static final ComposableLambdaImpl ContentJ = new ComposableLambdaImpl(862489106, ButtonVariants.outlinedButtonIcon, false);
    public static final ComposableLambdaImpl ContentK = new ComposableLambdaImpl(2016013458, ButtonVariants.closeSymbolTextButton, false);
    /**
     * ContentL to ContentP wrap Lambda5 to Lambda9 in order, so ContentM and ContentO draw the
     * literal strings of cases 6 and 8.
     */
    public static final ComposableLambdaImpl ContentL = new ComposableLambdaImpl(490509111, PreviewLambdas.Lambda5, false);
    public static final ComposableLambdaImpl ContentM = new ComposableLambdaImpl(-1988970696, PreviewLambdas.Lambda6, false);
    public static final ComposableLambdaImpl ContentN = new ComposableLambdaImpl(81846304, PreviewLambdas.Lambda7, false);
    public static final ComposableLambdaImpl ContentO = new ComposableLambdaImpl(1008601057, PreviewLambdas.Lambda8, false);
    public static final ComposableLambdaImpl ContentP = new ComposableLambdaImpl(1167967155, PreviewLambdas.Lambda9, false);
    public static final ComposableLambdaImpl ContentQ = new ComposableLambdaImpl(1681893025, ButtonVariants.buttonIconPlain, false);
    /**
     * ContentR wraps Lambda10 between ButtonVariants entries, so letter order does not follow
     * index order.
     */
    public static final ComposableLambdaImpl ContentR = new ComposableLambdaImpl(1164918852, PreviewLambdas.Lambda10, false);
    public static final ComposableLambdaImpl ContentS = new ComposableLambdaImpl(1768938632, ButtonVariants.outlinedButtonIconSecond, false);
    public static final ComposableLambdaImpl ContentT = new ComposableLambdaImpl(-1079005795, ButtonVariants.textButtonIconFourth, false);
    public static final ComposableLambdaImpl ContentU = new ComposableLambdaImpl(-403070223, ButtonVariants.textButtonIconFifth, false);
    public static final ComposableLambdaImpl ContentV = new ComposableLambdaImpl(860071245, ButtonVariants.filledTonalButtonIcon, false);
    public static final ComposableLambdaImpl ContentW = new ComposableLambdaImpl(731771000, ButtonVariants.closeSymbolButton, false);
}
