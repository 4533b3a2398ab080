// Stand-in for Compose's ColumnMeasurePolicy: a vertical line of children, spaced by the arrangement, placed across
// by the horizontal alignment.
package androidx.compose.foundation.layout;

import android.view.Gravity;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public class ColumnMeasurePolicy implements MeasurePolicy {
    private final Arrangement.Vertical verticalArrangement;
    private final Alignment.Horizontal horizontalAlignment;

    public ColumnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment) {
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
        return verticalArrangement.getSpacing();
    }
}
