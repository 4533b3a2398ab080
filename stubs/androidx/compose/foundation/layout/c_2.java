// Stand-in for Compose's SizeKt under its minified name: a fillMaxWidth, b fillMaxHeight, c fillMaxSize;
// c() height, f() size, j() width (all in dp).
package androidx.compose.foundation.layout;

import P.Mod;
import P.Modifier;

public final class c_2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(false, true);
    public static final FillElement c = new FillElement(true, true);

    public static Modifier c(P.p_2 modifier, float height) {
        return Mod.then(modifier, spec -> {
            spec.heightDp = height;
            spec.fillHeight = false;
        });
    }

    public static Modifier f(P.p_2 modifier, float size) {
        return Mod.then(modifier, spec -> {
            spec.widthDp = size;
            spec.heightDp = size;
            spec.fillWidth = false;
            spec.fillHeight = false;
        });
    }

    public static Modifier j(float width) {
        return Mod.then(null, spec -> {
            spec.widthDp = width;
            spec.fillWidth = false;
        });
    }
}
