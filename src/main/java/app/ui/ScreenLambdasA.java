/*
 * Holds shared L.a_2 constants, each built once at class load from its own int, one content object
 * and false. Four wrap ButtonVariants members and five wrap PreviewLambdas instances 0 to 4.
 */
package app.ui;

// Composable lambda wrappers for button and text content.
public abstract class ScreenLambdasA {
    public static final L.a_2 ContentA = new L.a_2(561776386, ButtonVariants.buttonIcon, false);
    public static final L.a_2 ContentB = new L.a_2(-197843432, ButtonVariants.textButtonIcon, false);
    public static final L.a_2 ContentC = new L.a_2(1238088271, ButtonVariants.textButtonIconSecond, false);
    public static final L.a_2 ContentD = new L.a_2(982848801, ButtonVariants.textButtonIconThird, false);
    /**
     * ContentE to ContentI map one to one onto Lambda0 to Lambda4, so ContentE draws case 0.
     */
    public static final L.a_2 ContentE = new L.a_2(1624404340, PreviewLambdas.Lambda0, false);
    public static final L.a_2 ContentF = new L.a_2(-412398037, PreviewLambdas.Lambda1, false);
    public static final L.a_2 ContentG = new L.a_2(-213285193, PreviewLambdas.Lambda2, false);
    public static final L.a_2 ContentH = new L.a_2(1843527150, PreviewLambdas.Lambda3, false);
    public static final L.a_2 ContentI = new L.a_2(-409123310, PreviewLambdas.Lambda4, false);

}
