// Stand-in for Compose foundation's scroll and alpha functions under a made-up name (alpha hands on to a.a_2.k).
package a;

import androidx.compose.runtime.Composer;

public final class ModifierExtensions {
    /** Modifier.horizontalScroll(state): the node is shown inside a HorizontalScrollView. */
    public static P.Modifier horizontalScroll(P.Modifier modifier, Object scrollState) {
        return P.Mod.then(modifier, spec -> spec.scroll = 2);
    }

    /** rememberScrollState(): the scrolling view keeps its own position, so the state is a remembered token. */
    public static Object rememberScrollState(Composer composer) {
        return composer.remember(Object::new);
    }

    public static P.Modifier alpha(P.Modifier modifier, float alpha) {
        return a_2.k(modifier, alpha);
    }
}
