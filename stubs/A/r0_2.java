// Stand-in for Material 3's MaterialTheme under its minified name: a provides the colour scheme, the typography and bodyLarge as the text style.
package A;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public class r0_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content); null shapes/typography are the defaults (typography: LocalTypography's). */
    public static void a(S_2 colorScheme, Object shapes, Object typography, L.a_2 content, Composer composer, int changed) {
        w1_2 type = typography instanceof w1_2 ? (w1_2) typography : (w1_2) composer.consume(x1_2.a);
        composer.provide(new CompositionLocal[] {U_2.a, x1_2.a, Widgets.TEXT_STYLE},
                new Object[] {colorScheme, type, type.j}, () -> content.invoke(composer, 0));
    }
}
