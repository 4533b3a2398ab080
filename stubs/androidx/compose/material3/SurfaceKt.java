// Stand-in for Material 3's SurfaceKt: Surface, a FrameLayout in its colour (tinted by tonal elevation) that takes the
// touches on it.
package androidx.compose.material3;

import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public class SurfaceKt {
    /** Surface; bit k of defaults set = argument k takes its default (colour surface, content colour for it). */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        ColorScheme scheme = Widgets.colors(composer);
        long fill = (defaults & 4) == 0 ? color : scheme.surface;
        long onFill = (defaults & 8) == 0 ? contentColor : ColorSchemeKt.contentColorFor(scheme, fill, composer);
        float elevation = (defaults & 0x10) == 0 ? tonalElevation : 0f;
        if (fill == scheme.surface && elevation > 0f) {
            fill = Widgets.blend(fill, scheme.surfaceTint, (float) (4.5 * Math.log(elevation + 1) + 2) / 100f);
        }
        FrameLayout surface = composer.startView("material3.Surface", FrameLayout::new, (defaults & 1) == 0 ? modifier : null);
        surface.setBackgroundColor(Widgets.argb(fill));
        surface.setClickable(true);
        Widgets.withContent(composer, onFill, (TextStyle) composer.consume(TextKt.LocalTextStyle),
                () -> content.invoke(composer, 0));
        composer.endView();
    }

}
