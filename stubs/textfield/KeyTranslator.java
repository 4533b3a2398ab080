// Stand-in for a Compose text-field key-to-command interface under a made-up name.
package textfield;

import android.view.KeyEvent;

public interface KeyTranslator {
    int translateKey(KeyEvent event);
}
