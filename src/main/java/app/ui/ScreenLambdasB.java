/*
 * Holds more shared L.a_2 constants, each built once at class load from its own int, a content
 * object and false, with ButtonVariants members and PreviewLambdas instances 5 to 10 interleaved.
 */
package app.ui;

// Composable lambda wrappers for button and text content.
public abstract class ScreenLambdasB {
    public static final L.a_2 ContentJ = new L.a_2(862489106, ButtonVariants.outlinedButtonIcon, false);
    public static final L.a_2 ContentK = new L.a_2(2016013458, ButtonVariants.closeSymbolTextButton, false);
    /**
     * ContentL to ContentP wrap Lambda5 to Lambda9 in order, so ContentM and ContentO draw the
     * literal strings of cases 6 and 8.
     */
    public static final L.a_2 ContentL = new L.a_2(490509111, PreviewLambdas.Lambda5, false);
    public static final L.a_2 ContentM = new L.a_2(-1988970696, PreviewLambdas.Lambda6, false);
    public static final L.a_2 ContentN = new L.a_2(81846304, PreviewLambdas.Lambda7, false);
    public static final L.a_2 ContentO = new L.a_2(1008601057, PreviewLambdas.Lambda8, false);
    public static final L.a_2 ContentP = new L.a_2(1167967155, PreviewLambdas.Lambda9, false);
    public static final L.a_2 ContentQ = new L.a_2(1681893025, ButtonVariants.buttonIconPlain, false);
    /**
     * ContentR wraps Lambda10 between ButtonVariants entries, so letter order does not follow
     * index order.
     */
    public static final L.a_2 ContentR = new L.a_2(1164918852, PreviewLambdas.Lambda10, false);
    public static final L.a_2 ContentS = new L.a_2(1768938632, ButtonVariants.outlinedButtonIconSecond, false);
    public static final L.a_2 ContentT = new L.a_2(-1079005795, ButtonVariants.textButtonIconFourth, false);
    public static final L.a_2 ContentU = new L.a_2(-403070223, ButtonVariants.textButtonIconFifth, false);
    public static final L.a_2 ContentV = new L.a_2(860071245, ButtonVariants.filledTonalButtonIcon, false);
    public static final L.a_2 ContentW = new L.a_2(731771000, ButtonVariants.closeSymbolButton, false);
}
