// Stand-in for Compose's Arrangement.Vertical under its minified name: spacing() is the gap between children in dp.
package q;

public interface g_2 {
    float spacing();
}
