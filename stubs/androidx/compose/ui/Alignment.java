// Stand-in for Compose's Alignment (two-dimensional), its Horizontal and Vertical forms and the alignments of its
// companion the code uses, each as android.view.Gravity bits.
package androidx.compose.ui;

public interface Alignment extends Gravity {
    Alignment TopStart = new BiasAlignment(android.view.Gravity.TOP | android.view.Gravity.START);
    Alignment CenterEnd = new BiasAlignment(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.END);
    Alignment BottomCenter = new BiasAlignment(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
    Vertical Top = new BiasAlignment(android.view.Gravity.TOP);
    Vertical CenterVertically = new BiasAlignment(android.view.Gravity.CENTER_VERTICAL);
    Horizontal Start = new BiasAlignment(android.view.Gravity.START);

    interface Horizontal extends Gravity {
    }

    interface Vertical extends Gravity {
    }
}
