// Stand-in for Compose's RowMeasurePolicy: a horizontal line of children, spaced by the arrangement, placed across
// by the vertical alignment.
package androidx.compose.foundation.layout;

import android.view.Gravity;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public class RowMeasurePolicy implements MeasurePolicy {
    private final Arrangement.Horizontal horizontalArrangement;
    private final Alignment.Vertical verticalAlignment;

    public RowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment) {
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
        return horizontalArrangement.getSpacing();
    }
}
