// Stand-in for Compose's ColumnMeasurePolicy under a made-up name: a vertical line of children, spaced by the
// arrangement, placed across by the horizontal alignment.
package q;

import android.view.Gravity;

public class ColumnMeasurePolicy implements j0.MeasurePolicy {
    private final g_2 verticalArrangement;
    private final P.f_2 horizontalAlignment;

    public ColumnMeasurePolicy(g_2 verticalArrangement, P.f_2 horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public int orientation() {
        return 1;
    }

    @Override
    public int gravity() {
        return Gravity.TOP | horizontalAlignment.gravity();
    }

    @Override
    public float spacingDp() {
        return verticalArrangement.spacing();
    }
}
