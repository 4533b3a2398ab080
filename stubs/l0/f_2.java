// Stand-in for Compose's DelegatableNodeKt under its minified name: q() is requireCoordinator.
package l0;

import androidx.compose.ui.Modifier;

public final class f_2 {
    public static b0_2 q(Modifier.Node node, int kind) {
        return null;
    }
}
