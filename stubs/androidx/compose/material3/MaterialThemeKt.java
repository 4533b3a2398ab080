// Stand-in for Material 3's MaterialThemeKt: MaterialTheme provides the colour scheme, the typography and bodyLarge as
// the text style.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public class MaterialThemeKt {
    /** MaterialTheme(colorScheme, shapes, typography, content); null shapes/typography are the defaults (typography: LocalTypography's). */
    public static void MaterialTheme(ColorScheme colorScheme, Object shapes, Object typography, ComposableLambdaImpl content, Composer composer, int changed) {
        Typography type = typography instanceof Typography ? (Typography) typography : (Typography) composer.consume(TypographyKt.LocalTypography);
        composer.provide(new CompositionLocal[] {ColorSchemeKt.LocalColorScheme, TypographyKt.LocalTypography, TextKt.LocalTextStyle},
                new Object[] {colorScheme, type, type.bodyLarge}, () -> content.invoke(composer, 0));
    }
}
