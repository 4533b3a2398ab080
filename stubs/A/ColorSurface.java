// Stand-in for Material 3's Surface under a made-up name: a FrameLayout in its colour (tinted by tonal elevation) that takes the touches on it.
package A;

import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public class ColorSurface {
    /** Surface; bit k of defaults set = argument k takes its default (colour surface, content colour for it). */
    public static void show(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, L.a_2 content, Composer composer, int changed, int defaults) {
        S_2 scheme = Widgets.colors(composer);
        long fill = (defaults & 4) == 0 ? color : scheme.p;
        long onFill = (defaults & 8) == 0 ? contentColor : contentColorFor(scheme, fill, composer);
        float elevation = (defaults & 0x10) == 0 ? tonalElevation : 0f;
        if (fill == scheme.p && elevation > 0f) {
            fill = Widgets.blend(fill, scheme.t, (float) (4.5 * Math.log(elevation + 1) + 2) / 100f);
        }
        FrameLayout surface = composer.startView("A.Surface", FrameLayout::new, (defaults & 1) == 0 ? modifier : null);
        surface.setBackgroundColor(Widgets.argb(fill));
        surface.setClickable(true);
        Widgets.withContent(composer, onFill, (TextStyle) composer.consume(Widgets.TEXT_STYLE),
                () -> content.invoke(composer, 0));
        composer.endView();
    }

    /** contentColorFor: the "on" role of a scheme colour, else the current content colour. */
    static long contentColorFor(S_2 scheme, long fill, Composer composer) {
        if (fill == scheme.a) {
            return scheme.b;
        }
        if (fill == scheme.c) {
            return scheme.d;
        }
        if (fill == scheme.h) {
            return scheme.i;
        }
        if (fill == scheme.n) {
            return scheme.o;
        }
        if (fill == scheme.r) {
            return scheme.s;
        }
        if (fill == scheme.p || fill == scheme.D || fill == scheme.E || fill == scheme.F || fill == scheme.G
                || fill == scheme.H || fill == scheme.I || fill == scheme.J) {
            return scheme.q;
        }
        return (Long) composer.consume(Widgets.CONTENT_COLOR);
    }
}
