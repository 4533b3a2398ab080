// Stand-in for Compose's outlined key-hash branch of Updater.set under a made-up name.
package A0;

import androidx.compose.runtime.Composer;

public final class NodeHelpers {
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, l0.NodeSetter setter) {
        t_2.k(hash, composer, value, setter);
    }
}
