// Stand-in for Compose's FocusChangedModifierKt: onFocusChanged reports the view's focus changes as FocusStates.
package androidx.compose.ui.focus;

import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class FocusChangedModifierKt {
    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return Mod.then(modifier, spec -> spec.viewOps.add(view -> view.setOnFocusChangeListener(
                (v, hasFocus) -> onFocusChanged.invoke((FocusState) () -> hasFocus))));
    }
}
