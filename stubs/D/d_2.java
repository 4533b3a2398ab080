// Stand-in for Compose's Updater/SnapshotStateKt statics under a minified name: P() is Updater.set (composer, setter, value),
// S() updateChangedFlags, I() mutableStateOf(value, policy).
package D;

import androidx.compose.runtime.Composer;

public class d_2 {
    public static void P(Composer composer, l0.h_2 setter, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static int S(int flags) {
        return flags;
    }

    public static e0_2 I(Object value, Y_2 policy) {
        return new SnapshotState(value);
    }
}
