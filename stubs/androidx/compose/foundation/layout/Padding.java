// Stand-in for what Compose's padding and window-insets padding modifiers of one chain add up to on its view
// (PaddingElement, InsetsPaddingModifier): one view operation per chain holding the sum.
package androidx.compose.foundation.layout;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import androidx.compose.ui.Mod;
import androidx.compose.ui.ModSpec;
import androidx.compose.ui.Modifier;
import java.util.function.Consumer;

public final class Padding implements Consumer<View> {
    private float start;
    private float top;
    private float end;
    private float bottom;
    private boolean insets;

    private static Padding of(ModSpec spec) {
        for (Consumer<View> op : spec.viewOps) {
            if (op instanceof Padding) {
                return (Padding) op;
            }
        }
        Padding padding = new Padding();
        spec.viewOps.add(padding);
        return padding;
    }

    /** Adds padding in dp to the chain. */
    public static Modifier add(Modifier modifier, float start, float top, float end, float bottom) {
        // Paddings are summed whatever their place in the chain, and negative values pass through,
        // unlike Compose, which applies each padding at its own place and rejects negative
        // padding.
        return Mod.then(modifier, spec -> {
            Padding padding = of(spec);
            padding.start += start;
            padding.top += top;
            padding.end += end;
            padding.bottom += bottom;
        });
    }

    /** Adds the window's system-bar and cutout insets to the chain's padding. */
    public static Modifier insets(Modifier modifier) {
        return Mod.then(modifier, spec -> of(spec).insets = true);
    }

    @Override
    public void accept(View view) {
        if (insets) {
            view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                apply(v, windowInsets);
                return windowInsets;
            });
        }
        apply(view, view.getRootWindowInsets());
    }

    @SuppressWarnings("deprecation")
    private void apply(View view, WindowInsets windowInsets) {
        float density = view.getResources().getDisplayMetrics().density;
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        if (insets && windowInsets != null) {
            if (Build.VERSION.SDK_INT >= 30) {
                // This adds the display cutout, which Compose's systemBars insets leave out, and
                // consumes nothing, so nested views each add the insets again.
                android.graphics.Insets bars = windowInsets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
                left = bars.left;
                right = bars.right;
                top = bars.top;
                bottom = bars.bottom;
            } else {
                left = windowInsets.getSystemWindowInsetLeft();
                right = windowInsets.getSystemWindowInsetRight();
                top = windowInsets.getSystemWindowInsetTop();
                bottom = windowInsets.getSystemWindowInsetBottom();
            }
        }
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        view.setPaddingRelative(Math.round(start * density) + (rtl ? right : left), Math.round(this.top * density) + top,
                Math.round(end * density) + (rtl ? left : right), Math.round(this.bottom * density) + bottom);
    }
}
