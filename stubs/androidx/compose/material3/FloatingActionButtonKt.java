// Stand-in for Material 3's FloatingActionButtonKt: SmallFloatingActionButton, a clickable 40-dp rounded box around
// its content.
package androidx.compose.material3;

import android.widget.LinearLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public class FloatingActionButtonKt {
    /** Specialised without a defaults mask: the null objects and 0L colours are the defaults. */
    public static void SmallFloatingActionButton(Function0 onClick, Modifier modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, ComposableLambdaImpl content, Composer composer, int changed) {
        ColorScheme scheme = Widgets.colors(composer);
        long fill = containerColor != 0L ? containerColor : scheme.primaryContainer;
        long onFill = contentColor != 0L ? contentColor : ColorSchemeKt.contentColorFor(scheme, fill, composer);
        LinearLayout button = composer.startView("material3.FloatingActionButton", Widgets::row, Mod.then(modifier, spec -> {
            spec.widthDp = 40;
            spec.heightDp = 40;
        }));
        // Shape, elevation and interactionSource are ignored: the box is always 12-dp rounded with
        // 3 dp of elevation, whereas Material 3 draws the given shape and elevation.
        Widgets.background(button, fill, 0L, 12);
        button.setElevation(Widgets.px(button, 3));
        button.setOnClickListener(v -> onClick.invoke());
        Widgets.withContent(composer, onFill, Widgets.typography(composer).labelLarge, () -> content.invoke(composer, 0));
        composer.endView();
        Widgets.describeByTexts(button);
    }
}
