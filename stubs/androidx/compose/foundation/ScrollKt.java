// Stand-in for Compose's ScrollKt: rememberScrollState, and verticalScroll / horizontalScroll, which show the node
// inside a ScrollView / HorizontalScrollView.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;

public final class ScrollKt {
    /** rememberScrollState(): the scrolling view keeps its own position, so the state is a remembered token. */
    public static Object rememberScrollState(Composer composer) {
        return composer.remember(Object::new);
    }

    public static Modifier verticalScroll(Modifier modifier, Object scrollState) {
        return Mod.then(modifier, spec -> spec.scroll = 1);
    }

    public static Modifier horizontalScroll(Modifier modifier, Object scrollState) {
        return Mod.then(modifier, spec -> spec.scroll = 2);
    }
}
