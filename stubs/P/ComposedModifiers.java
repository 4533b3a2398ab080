// Stand-in for Compose's ComposedModifierKt under a made-up name: materialize() is the identity, as P.a_2.d.
package P;

import androidx.compose.runtime.Composer;

public final class ComposedModifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
