// Stand-in for Compose's BoxScopeInstance under its minified name: a() is align (the receiver modifier removed).
package androidx.compose.foundation.layout;

import P.Mod;
import P.Modifier;

public final class a_2 {
    public static final a_2 a = new a_2();

    public Modifier a(P.h_2 alignment) {
        return Mod.then(null, spec -> spec.align = alignment);
    }
}
