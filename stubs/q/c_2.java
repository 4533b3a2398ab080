// Stand-in for Compose's Spacer and window-insets padding under a minified name: b() is Spacer (composer first),
// f() is systemBarsPadding (with the display cutout).
package q;

import androidx.compose.runtime.Composer;

public final class c_2 {
    public static void b(Composer composer, P.p_2 modifier) {
        composer.emitView("Spacer", android.view.View::new, modifier);
    }

    public static P.Modifier f(P.p_2 modifier) {
        return androidx.compose.foundation.layout.Padding.insets(modifier);
    }
}
