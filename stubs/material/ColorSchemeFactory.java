// Stand-in for Material 3's LocalColorScheme under a made-up name: the same key object as A.U_2.a.
package material;

import androidx.compose.runtime.CompositionLocal;

public class ColorSchemeFactory {
    public static final CompositionLocal localColorScheme = A.U_2.a;
}
