// Stand-in for Compose's FocusableKt: focusable(modifier, enabled, interactionSource) makes the view focusable.
package androidx.compose.foundation;

public final class FocusableKt {
    public static P.Modifier focusable(P.p_2 modifier, boolean enabled, Object interactionSource) {
        return P.Mod.then(modifier, spec -> spec.viewOps.add(view -> {
            view.setFocusable(enabled);
            view.setFocusableInTouchMode(enabled);
        }));
    }
}
