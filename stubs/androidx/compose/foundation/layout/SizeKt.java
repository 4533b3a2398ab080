// Stand-in for Compose's SizeKt: FillWholeMaxWidth / FillWholeMaxHeight / FillWholeMaxSize (fillMaxWidth() and so
// on), height, size and width (all in dp).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(true, false);
    public static final FillElement FillWholeMaxHeight = new FillElement(false, true);
    public static final FillElement FillWholeMaxSize = new FillElement(true, true);

    public static Modifier height(Modifier modifier, float height) {
        return Mod.then(modifier, spec -> {
            spec.heightDp = height;
            spec.fillHeight = false;
        });
    }

    public static Modifier size(Modifier modifier, float size) {
        return Mod.then(modifier, spec -> {
            spec.widthDp = size;
            spec.heightDp = size;
            spec.fillWidth = false;
            spec.fillHeight = false;
        });
    }

    /**
     * Unlike Compose's Modifier.width, which extends the modifier it is called on, this takes no
     * receiver and always starts a new chain.
     */
    public static Modifier width(float width) {
        return Mod.then(null, spec -> {
            spec.widthDp = width;
            spec.fillWidth = false;
        });
    }
}
