// Stand-in for Material 3's LocalTypography holder under a made-up name: LocalAppTheme is the key object A.x1_2.a.
package A;

import androidx.compose.runtime.CompositionLocal;

public class ThemeKey {
    public static final CompositionLocal LocalAppTheme = x1_2.a;
}
