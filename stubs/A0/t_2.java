// Stand-in for R8-merged statics under a minified name: c() is a data-class hash step, (acc + Boolean.hashCode(value)) * mult;
// k() is Compose's outlined key-hash branch of Updater.set (remember the hash, apply it).
package A0;

import androidx.compose.runtime.Composer;

public class t_2 {
    public static int c(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static void k(int hash, Composer composer, int value, l0.h_2 setter) {
        composer.updateRememberedValue(hash);
        composer.setNodeValue(setter, value);
    }
}
