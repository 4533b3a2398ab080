// Stand-in for Compose's ComposedModifierKt: materializeModifier is the identity (nothing is composed lazily here).
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifierKt {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
