// Stand-in for Compose's WindowInsetsPadding_androidKt: systemBarsPadding pads by the system bars (with the display cutout).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class WindowInsetsPadding_androidKt {
    public static Modifier systemBarsPadding(Modifier modifier) {
        return Padding.insets(modifier);
    }
}
