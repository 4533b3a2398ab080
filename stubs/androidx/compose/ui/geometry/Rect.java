// Stand-in for Compose's Rect: only Rect.Zero is used.
package androidx.compose.ui.geometry;

public final class Rect {
    public static final Rect Zero = new Rect();
}
