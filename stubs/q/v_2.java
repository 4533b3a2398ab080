// Stand-in for Compose's ColumnMeasurePolicy under its minified name.
package q;

public final class v_2 extends ColumnMeasurePolicy {
    public v_2(g_2 verticalArrangement, P.f_2 horizontalAlignment) {
        super(verticalArrangement, horizontalAlignment);
    }
}
