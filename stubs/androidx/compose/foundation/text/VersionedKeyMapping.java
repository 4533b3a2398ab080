// The platform default KeyMapping of Compose text fields (chosen by SDK level); it maps nothing here.
package androidx.compose.foundation.text;

import android.view.KeyEvent;

public class VersionedKeyMapping implements KeyMapping {
    public VersionedKeyMapping(int version) {
    }

    @Override
    public int map(KeyEvent event) {
        return 0;
    }
}
