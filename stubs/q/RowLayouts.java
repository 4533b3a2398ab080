// Stand-in for Compose's RowKt under a made-up name: rowMeasurePolicy (the same policy as q.M_2.a).
package q;

import androidx.compose.runtime.Composer;

public final class RowLayouts {
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement, P.VerticalAlignment verticalAlignment, Composer composer, int changed) {
        return new N_2(horizontalArrangement, verticalAlignment);
    }
}
