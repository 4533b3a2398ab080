// Stand-in for Material 3's SmallFloatingActionButton under its minified name: b is a clickable 40-dp rounded box around its content.
package A;

import android.widget.LinearLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public class p0_2 {
    /** Specialised without a defaults mask: the null objects and 0L colours are the defaults. */
    public static void b(Function0 onClick, Modifier modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, L.a_2 content, Composer composer, int changed) {
        S_2 scheme = Widgets.colors(composer);
        long fill = containerColor != 0L ? containerColor : scheme.c;
        long onFill = contentColor != 0L ? contentColor : ColorSurface.contentColorFor(scheme, fill, composer);
        LinearLayout button = composer.startView("A.FloatingActionButton", a1_2::row, Mod.then(modifier, spec -> {
            spec.widthDp = 40;
            spec.heightDp = 40;
        }));
        Widgets.background(button, fill, 0L, 12);
        button.setElevation(Widgets.px(button, 3));
        button.setOnClickListener(v -> onClick.invoke());
        Widgets.withContent(composer, onFill, Widgets.typography(composer).m, () -> content.invoke(composer, 0));
        composer.endView();
        Widgets.describeByTexts(button);
    }
}
