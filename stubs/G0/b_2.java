// Stand-in for Compose's Density under its minified name: h0() is Int.toDp().
package G0;

public interface b_2 extends androidx.compose.ui.unit.Density {
    float h0(int px);
}
