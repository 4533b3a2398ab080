// Stand-in for Compose's RowKt under its minified name: a() is rowMeasurePolicy.
package q;

import androidx.compose.runtime.Composer;

public final class M_2 {
    public static N_2 a(b_2 horizontalArrangement, P.g_2 verticalAlignment, Composer composer, int changed) {
        return new N_2(horizontalArrangement, verticalAlignment);
    }
}
