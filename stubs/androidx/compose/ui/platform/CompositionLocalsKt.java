// Stand-in for Compose's CompositionLocalsKt: LocalDensity and LocalSoftwareKeyboardController.
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;

public final class CompositionLocalsKt {
    /**
     * Compose's default throws; here it reads the display density.
     */
    public static final CompositionLocal LocalDensity = new CompositionLocal(
            context -> Density.of(context.getResources().getDisplayMetrics().density));
    public static final CompositionLocal LocalSoftwareKeyboardController = new CompositionLocal(DelegatingSoftwareKeyboardController::new);
}
