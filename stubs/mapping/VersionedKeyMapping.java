// Stand-in for Compose's platform default KeyMapping (chosen by SDK level) under a made-up name.
package mapping;

import android.view.KeyEvent;

public class VersionedKeyMapping implements textfield.KeyMapping {
    public VersionedKeyMapping(int version) {
    }

    @Override
    public int map(KeyEvent event) {
        return 0;
    }
}
