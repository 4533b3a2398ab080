// Stand-in for Compose's BoxScopeInstance: align(alignment) (the receiver modifier left out).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public Modifier align(Alignment alignment) {
        return Mod.then(null, spec -> spec.align = alignment);
    }
}
