// Stand-in for Compose's BoxKt: maybeCachedBoxMeasurePolicy and boxMeasurePolicy give a Box its BoxMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Gravity;

public final class BoxKt {
    public static j0.D_2 maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment);
    }

    public static j0.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy((Gravity) alignment);
    }
}
