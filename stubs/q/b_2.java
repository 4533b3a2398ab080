// Stand-in for Compose's Arrangement.Horizontal under its minified name: spacing() is the gap between children in dp.
package q;

public interface b_2 {
    float spacing();
}
