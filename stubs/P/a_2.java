// Stand-in for Compose's ComposedModifierKt under its minified name: d() is materializeModifier (nothing is composed lazily here).
package P;

import androidx.compose.runtime.Composer;

public final class a_2 {
    public static p_2 d(Composer composer, p_2 modifier) {
        return modifier;
    }
}
