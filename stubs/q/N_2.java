// Stand-in for Compose's RowMeasurePolicy under its minified name.
package q;

public final class N_2 extends RowMeasurePolicy {
    public N_2(b_2 horizontalArrangement, P.g_2 verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }
}
