// Stand-in for Compose's focus modifiers under a minified name: a() is Modifier.focusRequester, b() Modifier.onFocusChanged.
package androidx.compose.ui.focus;

public final class a_2 {
    public static P.Modifier a(P.p_2 modifier, U.p_2 focusRequester) {
        return P.Mod.then(modifier, spec -> spec.viewOps.add(focusRequester::bind));
    }

    public static P.Modifier b(P.p_2 modifier, I1.SessionListener2 onFocusChanged) {
        return P.Mod.then(modifier, spec -> spec.viewOps.add(view -> view.setOnFocusChangeListener(
                (v, hasFocus) -> onFocusChanged.f((U.s_2) () -> hasFocus))));
    }
}
