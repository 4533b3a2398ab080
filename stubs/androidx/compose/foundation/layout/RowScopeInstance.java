// Stand-in for Compose's RowScopeInstance (the receiver of Row and Button content): weight() is weight(1f).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;

public final class RowScopeInstance implements RowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    public static Modifier weight() {
        return Mod.then(null, spec -> spec.weight = 1f);
    }
}
