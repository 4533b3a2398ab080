// Stand-in for Material 3's LocalColorScheme holder under a made-up name: LocalColors is the key object A.U_2.a.
package A;

import androidx.compose.runtime.CompositionLocal;

public class ColorSchemeFactory {
    public static final CompositionLocal LocalColors = U_2.a;
}
