// Stand-in for Compose's AlphaKt: alpha(modifier, alpha) sets the view's alpha.
package androidx.compose.ui.draw;

import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;

public final class AlphaKt {
    public static Modifier alpha(Modifier modifier, float alpha) {
        return Mod.then(modifier, spec -> spec.viewOps.add(view -> view.setAlpha(alpha)));
    }
}
