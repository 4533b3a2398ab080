// Stand-in for Compose's Arrangement.SpacedAligned (Arrangement.spacedBy) under its minified name: children from the start, dp apart.
package q;

public class f_2 implements b_2, g_2 {
    private final float spacing;

    public f_2(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public float spacing() {
        return spacing;
    }
}
