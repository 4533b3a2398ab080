// Stand-in for Compose's Modifier: then() chains two modifiers; Modifier.Companion is the empty modifier,
// Modifier.Node a node of a modifier chain.
package androidx.compose.ui;

public interface Modifier {
    /** The empty modifier (Kotlin's bare {@code Modifier}). */
    Companion Companion = new Companion();

    default Modifier then(Modifier other) {
        return Mod.then(this, other);
    }

    /** The companion object: the empty chain. */
    final class Companion extends Mod {
        private Companion() {
        }
    }

    /** A node of a modifier chain: isAttached says whether it is attached. */
    abstract class Node {
        public boolean isAttached;
    }
}
