// Stand-in for Compose's Alignment.Companion under its minified name: d TopStart, i CenterEnd, k BottomCenter,
// m Top, n CenterVertically, p Start.
package P;

import android.view.Gravity;

public final class b_2 {
    public static final BiasAlignment d = new BiasAlignment(Gravity.TOP | Gravity.START);
    public static final BiasAlignment i = new BiasAlignment(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final BiasAlignment k = new BiasAlignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final BiasAlignment m = new BiasAlignment(Gravity.TOP);
    public static final BiasAlignment n = new BiasAlignment(Gravity.CENTER_VERTICAL);
    public static final BiasAlignment p = new BiasAlignment(Gravity.START);
}
