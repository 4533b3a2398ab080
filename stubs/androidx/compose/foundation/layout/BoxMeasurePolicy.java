// Stand-in for Compose's BoxMeasurePolicy: children stacked, placed by the content alignment unless they align themselves.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Gravity;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxMeasurePolicy implements MeasurePolicy {
    private final Gravity alignment;

    public BoxMeasurePolicy(Gravity alignment) {
        this.alignment = alignment;
    }

    @Override
    public int orientation() {
        return -1;
    }

    @Override
    public int gravity() {
        return alignment.gravity();
    }

    @Override
    public float spacingDp() {
        return 0f;
    }
}
