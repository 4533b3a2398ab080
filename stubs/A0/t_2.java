// Stand-in for R8-merged statics under a minified name: k() is Compose's outlined key-hash branch of Updater.set (remember the
// hash, apply it).
package A0;

import androidx.compose.runtime.Composer;

public class t_2 {
    public static void k(int hash, Composer composer, int value, l0.h_2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
