// Stand-in for Compose's FocusRequesterModifierKt: focusRequester binds the requester to the modifier's view.
package androidx.compose.ui.focus;

public final class FocusRequesterModifierKt {
    public static P.Modifier focusRequester(P.p_2 modifier, FocusRequester focusRequester) {
        return P.Mod.then(modifier, spec -> spec.viewOps.add(focusRequester::bind));
    }
}
