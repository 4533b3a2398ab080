// Stand-in for Material 3's ContentColorKt: LocalContentColor (packed; Compose's default is black).
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

public final class ContentColorKt {
    public static final ProvidableCompositionLocal LocalContentColor =
            new ProvidableCompositionLocal(context -> ColorKt.Color(0xFF000000L));
}
