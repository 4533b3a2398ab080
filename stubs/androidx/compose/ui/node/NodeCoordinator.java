// Stand-in for Compose's NodeCoordinator: tail (the tail node), localBoundingBoxOf.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

public abstract class NodeCoordinator {
    public abstract Modifier.Node getTail();

    public abstract Rect localBoundingBoxOf(NodeCoordinator source, boolean clipBounds);
}
