// Stand-in for Material 3's SurfaceKt under its minified name: a is Surface (A.ColorSurface.show).
package A;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class o1_2 {
    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, L.a_2 content, Composer composer, int changed, int defaults) {
        ColorSurface.show(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                composer, changed, defaults);
    }
}
