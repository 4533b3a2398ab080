// Stand-in for Compose's BiasAlignment (and its Horizontal and Vertical forms): an alignment as android.view.Gravity bits.
package P;

public final class BiasAlignment implements f_2, h_2, VerticalAlignment {
    private final int gravity;

    public BiasAlignment(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }
}
