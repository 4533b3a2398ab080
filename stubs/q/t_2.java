// Stand-in for Compose's ColumnKt under its minified name: a() is columnMeasurePolicy.
package q;

import androidx.compose.runtime.Composer;

public final class t_2 {
    public static v_2 a(g_2 verticalArrangement, P.f_2 horizontalAlignment, Composer composer, int changed) {
        return new v_2(verticalArrangement, horizontalAlignment);
    }
}
