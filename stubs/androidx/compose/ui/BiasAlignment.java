// Stand-in for Compose's BiasAlignment (and its Horizontal and Vertical forms): an alignment as android.view.Gravity bits.
package androidx.compose.ui;

public final class BiasAlignment implements Alignment.Horizontal, Alignment, Alignment.Vertical {
    private final int gravity;

    public BiasAlignment(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }
}
