// Stand-in for Compose's Rect (androidx.compose.ui.geometry.Rect) under its minified name: e is Rect.Zero.
package V;

public final class d_2 {
    public static final d_2 e = new d_2();
}
