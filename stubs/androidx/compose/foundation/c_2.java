// Stand-in for Compose's FocusableKt under its minified name: a() is Modifier.focusable(enabled, interactionSource).
package androidx.compose.foundation;

public final class c_2 {
    public static P.Modifier a(P.p_2 modifier, boolean enabled, Object interactionSource) {
        return P.Mod.then(modifier, spec -> spec.viewOps.add(view -> {
            view.setFocusable(enabled);
            view.setFocusableInTouchMode(enabled);
        }));
    }
}
