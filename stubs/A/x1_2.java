// Stand-in for Material 3's TypographyKt under its minified name: a is LocalTypography.
package A;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class x1_2 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(context -> new w1_2());
}
