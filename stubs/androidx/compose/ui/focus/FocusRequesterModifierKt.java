// Stand-in for Compose's FocusRequesterModifierKt: focusRequester binds the requester to the modifier's view.
package androidx.compose.ui.focus;

import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;

public final class FocusRequesterModifierKt {
    public static Modifier focusRequester(Modifier modifier, FocusRequester focusRequester) {
        return Mod.then(modifier, spec -> spec.viewOps.add(focusRequester::bind));
    }
}
