// Stand-in for Compose's LayoutCoordinatesKt under its minified name: e() is findRootCoordinates, d() boundsInRoot.
package j0;

import androidx.compose.ui.geometry.Rect;

public final class O_2 {
    public static l0.b0_2 e(l0.b0_2 coordinates) {
        return coordinates;
    }

    public static Rect d(l0.b0_2 coordinates) {
        return Rect.Zero;
    }
}
