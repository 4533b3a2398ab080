// Stand-in for Compose's LayoutCoordinatesKt: findRootCoordinates, boundsInRoot.
package androidx.compose.ui.layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.NodeCoordinator;

public final class LayoutCoordinatesKt {
    public static NodeCoordinator findRootCoordinates(NodeCoordinator coordinates) {
        return coordinates;
    }

    /**
     * Always Rect.Zero here; Compose computes real bounds.
     */
    public static Rect boundsInRoot(NodeCoordinator coordinates) {
        return Rect.Zero;
    }
}
