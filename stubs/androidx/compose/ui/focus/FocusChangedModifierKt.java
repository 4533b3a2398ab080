// Stand-in for Compose's FocusChangedModifierKt: onFocusChanged reports the view's focus changes as FocusStates.
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;

public final class FocusChangedModifierKt {
    public static P.Modifier onFocusChanged(P.p_2 modifier, Function1 onFocusChanged) {
        return P.Mod.then(modifier, spec -> spec.viewOps.add(view -> view.setOnFocusChangeListener(
                (v, hasFocus) -> onFocusChanged.invoke((FocusState) () -> hasFocus))));
    }
}
