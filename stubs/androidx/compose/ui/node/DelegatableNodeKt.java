// Stand-in for Compose's DelegatableNodeKt: requireCoordinator.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

public final class DelegatableNodeKt {
    public static NodeCoordinator requireCoordinator(Modifier.Node node, int kind) {
        // Always null here; Compose's requireCoordinator returns one or throws.
        return null;
    }
}
