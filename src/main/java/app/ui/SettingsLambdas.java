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
     * Wraps keyboardSymbolText, the branch that draws the literal symbol with the extra fourth argument.
     */
    public static final ComposableLambdaImpl keyboardFabLabel = new ComposableLambdaImpl(-1893638002, PreviewLambdas.keyboardSymbolText, false);
    public static final ComposableLambdaImpl disconnectLabel = new ComposableLambdaImpl(850934959, ButtonVariants.disconnectButton, false);
    public static final ComposableLambdaImpl cancelDisconnectLabel = new ComposableLambdaImpl(144338353, ButtonVariants.cancelDisconnectButton, false);
    public static final ComposableLambdaImpl disconnectTitle = new ComposableLambdaImpl(-821455690, PreviewLambdas.disconnectTitleText, false);
    public static final ComposableLambdaImpl gotItLabel = new ComposableLambdaImpl(1004971416, ButtonVariants.gotItButton, false);
    /**
     * gestureHelpTitleText draws the same content as gestureHelpItemText, which gestureHelpItemLabel uses.
     */
    public static final ComposableLambdaImpl gestureHelpTitle = new ComposableLambdaImpl(155326431, PreviewLambdas.gestureHelpTitleText, false);
    /**
     * gestureHelpBodyText is the only branch with five draws; directModeLabel and trackpadModeLabel wrap directModeText and
     * trackpadModeText, each repeating one of its texts alone.
     */
    public static final ComposableLambdaImpl gestureHelpText = new ComposableLambdaImpl(2085557280, PreviewLambdas.gestureHelpBodyText, false);
    public static final ComposableLambdaImpl directModeLabel = new ComposableLambdaImpl(-1973820520, PreviewLambdas.directModeText, false);
    public static final ComposableLambdaImpl trackpadModeLabel = new ComposableLambdaImpl(-912074609, PreviewLambdas.trackpadModeText, false);
    public static final ComposableLambdaImpl keyboardButtonLabel = new ComposableLambdaImpl(870490530, ButtonVariants.keyboardSymbolButton, false);
    public static final ComposableLambdaImpl menuButtonLabel = new ComposableLambdaImpl(1828120589, ButtonVariants.moreSymbolButton, false);
    /**
     * gestureHelpItemText and disconnectItemText come after disconnectTitleText to trackpadModeText here, so field order does not
     * give the index.
     */
    public static final ComposableLambdaImpl gestureHelpItemLabel = new ComposableLambdaImpl(1899140499, PreviewLambdas.gestureHelpItemText, false);
    public static final ComposableLambdaImpl disconnectItemLabel = new ComposableLambdaImpl(-1389901147, PreviewLambdas.disconnectItemText, false);
    public static final ComposableLambdaImpl showKeyboardLabel = new ComposableLambdaImpl(1845897124, ButtonVariants.keyboardLabelButton, false);
    public static final ComposableLambdaImpl copyLabel = new ComposableLambdaImpl(-793170917, ButtonVariants.copyButton, false);
    public static final ComposableLambdaImpl pasteLabel = new ComposableLambdaImpl(172391900, ButtonVariants.pasteButton, false);
    public static final ComposableLambdaImpl undoLabel = new ComposableLambdaImpl(1137954717, ButtonVariants.undoButton, false);
    public static final ComposableLambdaImpl altTabLabel = new ComposableLambdaImpl(2103517534, ButtonVariants.altTabButton, false);
    public static final ComposableLambdaImpl startKeyLabel = new ComposableLambdaImpl(-1225886945, ButtonVariants.startKeyButton, false);
    public static final ComposableLambdaImpl altF4Label = new ComposableLambdaImpl(-260324128, ButtonVariants.altF4Button, false);
}
