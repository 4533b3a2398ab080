// Stand-in for Compose's RowMeasurePolicy under a made-up name: a horizontal line of children, spaced by the
// arrangement, placed across by the vertical alignment.
package q;

import android.view.Gravity;

public class RowMeasurePolicy implements j0.MeasurePolicy {
    private final b_2 horizontalArrangement;
    private final P.g_2 verticalAlignment;

    public RowMeasurePolicy(b_2 horizontalArrangement, P.g_2 verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public int orientation() {
        return 0;
    }

    @Override
    public int gravity() {
        return Gravity.START | verticalAlignment.gravity();
    }

    @Override
    public float spacingDp() {
        return horizontalArrangement.spacing();
    }
}
