// Stand-in for Compose's RowKt: rowMeasurePolicy gives a Row its RowMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }
}
