// Stand-in for Compose's FocusableKt: focusable(modifier, enabled, interactionSource) makes the view focusable.
package androidx.compose.foundation;

import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;

public final class FocusableKt {
    public static Modifier focusable(Modifier modifier, boolean enabled, Object interactionSource) {
        return Mod.then(modifier, spec -> spec.viewOps.add(view -> {
            view.setFocusable(enabled);
            view.setFocusableInTouchMode(enabled);
        }));
    }
}
