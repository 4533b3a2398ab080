// What a stand-in Alignment means to a view: its android.view.Gravity bits.
package androidx.compose.ui;

public interface Gravity {
    int gravity();
}
