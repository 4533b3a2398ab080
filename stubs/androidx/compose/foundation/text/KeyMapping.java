// Stand-in for Compose's KeyMapping: a key event to a KeyCommand, here its number (0 = none).
package androidx.compose.foundation.text;

import android.view.KeyEvent;

public interface KeyMapping {
    int map(KeyEvent event);
}
