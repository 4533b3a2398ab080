// Stand-in for Compose's Key constants used by text-field shortcuts under a made-up name.
package textfield;

import android.view.KeyEvent;

public class ShortcutKeys {
    public static final long LEFT = ui.Dimens.keyOf(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = ui.Dimens.keyOf(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long UP = ui.Dimens.keyOf(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = ui.Dimens.keyOf(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long LETTER_H = ui.Dimens.keyOf(KeyEvent.KEYCODE_H);
    public static final long DELETE = ui.Dimens.keyOf(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long BACKSPACE = ui.Dimens.keyOf(KeyEvent.KEYCODE_DEL);
    public static final long BACKSLASH = ui.Dimens.keyOf(KeyEvent.KEYCODE_BACKSLASH);
    public static final long HOME = ui.Dimens.keyOf(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = ui.Dimens.keyOf(KeyEvent.KEYCODE_MOVE_END);
}
