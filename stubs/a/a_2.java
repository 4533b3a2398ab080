// Stand-in for Kotlin stdlib and Compose functions gathered under one minified name (X CoroutineContext.plus,
// H findViewTreeSavedStateRegistryOwner, ...;
// Z rememberScrollState, i0 verticalScroll, k alpha, L Int.sp).
package a;

import android.view.View;

import androidx.compose.runtime.Composer;

import com.melbelio.viewer.R;

import kotlin.coroutines.CoroutineContext;

public class a_2 {
    /** rememberScrollState(): the scrolling view keeps its own position, so the state is a remembered token. */
    public static Object Z(Composer composer) {
        return ModifierExtensions.rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state): the node is shown inside a ScrollView. */
    public static P.Modifier i0(P.p_2 modifier, Object scrollState) {
        return P.Mod.then(modifier, spec -> spec.scroll = 1);
    }

    /** Modifier.alpha(alpha). */
    public static P.Modifier k(P.p_2 modifier, float alpha) {
        return P.Mod.then(modifier, spec -> spec.viewOps.add(view -> view.setAlpha(alpha)));
    }

    /** Int.sp: a TextUnit packed as Compose packs it (unit type Sp = 1 in the high word, the float's bits in the low one). */
    public static long L(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** {@code first + second}. */
    public static A1.i_2 X(CoroutineContext first, CoroutineContext second) {
        return new A1.i_2(first.plus(second));
    }

    /** The nearest saved-state registry owner set on the view or one of its parents (savedstate is not on the class path). */
    public static Object H(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
