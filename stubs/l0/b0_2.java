// Stand-in for Compose's NodeCoordinator under its minified name: L0() is the tail node, D() localBoundingBoxOf.
package l0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

public abstract class b0_2 {
    public abstract Modifier.Node L0();

    public abstract Rect D(b0_2 source, boolean clipBounds);
}
