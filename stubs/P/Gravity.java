// Stand-in for what Compose's Alignment means to a view: its android.view.Gravity bits.
package P;

public interface Gravity {
    int gravity();
}
