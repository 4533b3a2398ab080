// Stand-in for Compose's text-field KeyMapping under a made-up name: a key event to a command number (0 = none).
package textfield;

import android.view.KeyEvent;

public interface KeyMapping {
    int map(KeyEvent event);
}
