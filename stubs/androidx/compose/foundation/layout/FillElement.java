// Stand-in for Compose's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize with fraction 1).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Mod;

public final class FillElement extends Mod {
    FillElement(boolean width, boolean height) {
        super(spec -> {
            spec.fillWidth |= width;
            spec.fillHeight |= height;
        });
    }
}
