/*
 * Holds shared ComposableLambdaImpl constants for settings and session controls, each built once at class load
 * from a distinct int, a content object and false. They draw on ButtonVariants members and on
 * PreviewLambdas instances 11 to 18, the latter not in index order.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambda wrappers for settings and session controls.
public abstract class SettingsLambdas {
    /**
     * Wraps Lambda11, the branch that draws the literal symbol with the extra fourth argument.
     */
    public static final ComposableLambdaImpl SettingsA = new ComposableLambdaImpl(-1893638002, PreviewLambdas.Lambda11, false);
    public static final ComposableLambdaImpl SettingsB = new ComposableLambdaImpl(850934959, ButtonVariants.textButtonWidthLabel, false);
    public static final ComposableLambdaImpl SettingsC = new ComposableLambdaImpl(144338353, ButtonVariants.textButtonDefault, false);
    public static final ComposableLambdaImpl SettingsD = new ComposableLambdaImpl(-821455690, PreviewLambdas.Lambda14, false);
    public static final ComposableLambdaImpl SettingsE = new ComposableLambdaImpl(1004971416, ButtonVariants.defaultButton, false);
    /**
     * Lambda15 draws the same content as Lambda12, which SettingsL uses.
     */
    public static final ComposableLambdaImpl SettingsF = new ComposableLambdaImpl(155326431, PreviewLambdas.Lambda15, false);
    /**
     * Lambda16 is the only branch with five draws; SettingsH and SettingsI wrap Lambda17 and
     * Lambda18, each repeating one of its texts alone.
     */
    public static final ComposableLambdaImpl SettingsG = new ComposableLambdaImpl(2085557280, PreviewLambdas.Lambda16, false);
    public static final ComposableLambdaImpl SettingsH = new ComposableLambdaImpl(-1973820520, PreviewLambdas.Lambda17, false);
    public static final ComposableLambdaImpl SettingsI = new ComposableLambdaImpl(-912074609, PreviewLambdas.Lambda18, false);
    public static final ComposableLambdaImpl SettingsJ = new ComposableLambdaImpl(870490530, ButtonVariants.keyboardSymbolButton, false);
    public static final ComposableLambdaImpl SettingsK = new ComposableLambdaImpl(1828120589, ButtonVariants.moreSymbolButton, false);
    /**
     * Lambda12 and Lambda13 come after Lambda14 to Lambda18 here, so a constant's letter does not
     * give its index.
     */
    public static final ComposableLambdaImpl SettingsL = new ComposableLambdaImpl(1899140499, PreviewLambdas.Lambda12, false);
    public static final ComposableLambdaImpl SettingsM = new ComposableLambdaImpl(-1389901147, PreviewLambdas.Lambda13, false);
    public static final ComposableLambdaImpl SettingsN = new ComposableLambdaImpl(1845897124, ButtonVariants.keyboardLabelButton, false);
    public static final ComposableLambdaImpl SettingsO = new ComposableLambdaImpl(-793170917, ButtonVariants.textButtonLabel, false);
    public static final ComposableLambdaImpl SettingsP = new ComposableLambdaImpl(172391900, ButtonVariants.textButtonLabelSecond, false);
    public static final ComposableLambdaImpl SettingsQ = new ComposableLambdaImpl(1137954717, ButtonVariants.textButtonLabelThird, false);
    public static final ComposableLambdaImpl SettingsR = new ComposableLambdaImpl(2103517534, ButtonVariants.altTabButton, false);
    public static final ComposableLambdaImpl SettingsS = new ComposableLambdaImpl(-1225886945, ButtonVariants.textButtonLabelFourth, false);
    public static final ComposableLambdaImpl SettingsT = new ComposableLambdaImpl(-260324128, ButtonVariants.altF4Button, false);

    // The names the session screen's callers use for the constants above.
    public static final ComposableLambdaImpl toggleButtonContent = SettingsC;
    public static final ComposableLambdaImpl infoDialogTitle = SettingsD;
    public static final ComposableLambdaImpl actionButtonContent = SettingsE;
    public static final ComposableLambdaImpl hintDialogTitle = SettingsF;
    public static final ComposableLambdaImpl hintDialogText = SettingsG;
    public static final ComposableLambdaImpl directModeLabel = SettingsH;
    public static final ComposableLambdaImpl trackpadModeLabel = SettingsI;
    public static final ComposableLambdaImpl remoteActionLabel = SettingsJ;
    public static final ComposableLambdaImpl menuButtonLabel = SettingsK;
    public static final ComposableLambdaImpl goToSessionLabel = SettingsN;
    public static final ComposableLambdaImpl firstShortcutLabel = SettingsO;
    public static final ComposableLambdaImpl secondShortcutLabel = SettingsP;
    public static final ComposableLambdaImpl thirdShortcutLabel = SettingsQ;
    public static final ComposableLambdaImpl fourthShortcutLabel = SettingsR;
    public static final ComposableLambdaImpl fifthShortcutLabel = SettingsS;
    public static final ComposableLambdaImpl sixthShortcutLabel = SettingsT;
}
