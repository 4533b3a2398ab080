/*
 * Holds shared L.a_2 constants for settings and session controls, each built once at class load
 * from a distinct int, a content object and false. They draw on ButtonVariants members and on
 * PreviewLambdas instances 11 to 18, the latter not in index order.
 */
package app.ui;

// Composable lambda wrappers for settings and session controls.
public abstract class SettingsLambdas {
    /**
     * Wraps Lambda11, the branch that draws the literal symbol with the extra fourth argument.
     */
    public static final L.a_2 SettingsA = new L.a_2(-1893638002, PreviewLambdas.Lambda11, false);
    public static final L.a_2 SettingsB = new L.a_2(850934959, ButtonVariants.textButtonWidthLabel, false);
    public static final L.a_2 SettingsC = new L.a_2(144338353, ButtonVariants.textButtonDefault, false);
    public static final L.a_2 SettingsD = new L.a_2(-821455690, PreviewLambdas.Lambda14, false);
    public static final L.a_2 SettingsE = new L.a_2(1004971416, ButtonVariants.defaultButton, false);
    /**
     * Lambda15 draws the same content as Lambda12, which SettingsL uses.
     */
    public static final L.a_2 SettingsF = new L.a_2(155326431, PreviewLambdas.Lambda15, false);
    /**
     * Lambda16 is the only branch with five draws; SettingsH and SettingsI wrap Lambda17 and
     * Lambda18, each repeating one of its texts alone.
     */
    public static final L.a_2 SettingsG = new L.a_2(2085557280, PreviewLambdas.Lambda16, false);
    public static final L.a_2 SettingsH = new L.a_2(-1973820520, PreviewLambdas.Lambda17, false);
    public static final L.a_2 SettingsI = new L.a_2(-912074609, PreviewLambdas.Lambda18, false);
    public static final L.a_2 SettingsJ = new L.a_2(870490530, ButtonVariants.keyboardSymbolButton, false);
    public static final L.a_2 SettingsK = new L.a_2(1828120589, ButtonVariants.moreSymbolButton, false);
    /**
     * Lambda12 and Lambda13 come after Lambda14 to Lambda18 here, so a constant's letter does not
     * give its index.
     */
    public static final L.a_2 SettingsL = new L.a_2(1899140499, PreviewLambdas.Lambda12, false);
    public static final L.a_2 SettingsM = new L.a_2(-1389901147, PreviewLambdas.Lambda13, false);
    public static final L.a_2 SettingsN = new L.a_2(1845897124, ButtonVariants.keyboardLabelButton, false);
    public static final L.a_2 SettingsO = new L.a_2(-793170917, ButtonVariants.textButtonLabel, false);
    public static final L.a_2 SettingsP = new L.a_2(172391900, ButtonVariants.textButtonLabelSecond, false);
    public static final L.a_2 SettingsQ = new L.a_2(1137954717, ButtonVariants.textButtonLabelThird, false);
    public static final L.a_2 SettingsR = new L.a_2(2103517534, ButtonVariants.altTabButton, false);
    public static final L.a_2 SettingsS = new L.a_2(-1225886945, ButtonVariants.textButtonLabelFourth, false);
    public static final L.a_2 SettingsT = new L.a_2(-260324128, ButtonVariants.altF4Button, false);

    // The names the session screen's callers use for the constants above.
    public static final L.a_2 toggleButtonContent = SettingsC;
    public static final L.a_2 infoDialogTitle = SettingsD;
    public static final L.a_2 actionButtonContent = SettingsE;
    public static final L.a_2 hintDialogTitle = SettingsF;
    public static final L.a_2 hintDialogText = SettingsG;
    public static final L.a_2 directModeLabel = SettingsH;
    public static final L.a_2 trackpadModeLabel = SettingsI;
    public static final L.a_2 remoteActionLabel = SettingsJ;
    public static final L.a_2 menuButtonLabel = SettingsK;
    public static final L.a_2 goToSessionLabel = SettingsN;
    public static final L.a_2 firstShortcutLabel = SettingsO;
    public static final L.a_2 secondShortcutLabel = SettingsP;
    public static final L.a_2 thirdShortcutLabel = SettingsQ;
    public static final L.a_2 fourthShortcutLabel = SettingsR;
    public static final L.a_2 fifthShortcutLabel = SettingsS;
    public static final L.a_2 sixthShortcutLabel = SettingsT;
}
