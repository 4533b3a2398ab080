// Stand-in for Compose's ColumnKt under a made-up name: columnMeasurePolicy (the same policy as q.t_2.a).
package q;

import androidx.compose.runtime.Composer;

public final class ColumnLayouts {
    public static ColumnMeasurePolicy columnMeasurePolicy(g_2 verticalArrangement, P.f_2 horizontalAlignment, Composer composer, int changed) {
        return new v_2(verticalArrangement, horizontalAlignment);
    }
}
