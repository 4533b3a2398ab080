// Stand-in for Compose's RowKt under its minified name: a() is rowMeasurePolicy.
package q;

public final class M_2 {
    public static N_2 a(b_2 horizontalArrangement, P.g_2 verticalAlignment, D.p_2 composer, int changed) {
        return new N_2(horizontalArrangement, verticalAlignment);
    }
}
