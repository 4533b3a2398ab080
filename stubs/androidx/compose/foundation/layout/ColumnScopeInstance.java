// Stand-in for Compose's ColumnScopeInstance (the receiver of Column, Card and menu content): weight(modifier) is
// weight(1f).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    public static Modifier weight(Modifier modifier) {
        return Mod.then(modifier, spec -> spec.weight = 1f);
    }
}
