// Stand-in for Compose's MappedKeys: the Keys the text-field shortcuts compare with.
package androidx.compose.foundation.text;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Only these keys are defined in this stub, unlike Compose's MappedKeys, which also has others
 * such as A, C, V, X and Z for the copy, cut and paste shortcuts.
 */
public class MappedKeys {
    public static final long DirectionLeft = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DirectionRight = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DirectionUp = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DirectionDown = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long H = Key_androidKt.Key(KeyEvent.KEYCODE_H);
    public static final long Delete = Key_androidKt.Key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long Backspace = Key_androidKt.Key(KeyEvent.KEYCODE_DEL);
    public static final long Backslash = Key_androidKt.Key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long MoveHome = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MoveEnd = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END);
}
