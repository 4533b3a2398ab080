// Stand-in for Compose's SpacerKt: Spacer (composer first) is an empty View of the modifier's size.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    public static void Spacer(Composer composer, Modifier modifier) {
        composer.emitView("Spacer", android.view.View::new, modifier);
    }
}
