// Stand-in for Compose's platform composition locals under a made-up name: LocalDensity and LocalSoftwareKeyboardController.
package m0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;

public final class CompositionLocals {
    public static final CompositionLocal localDensity = new CompositionLocal(
            context -> G0.Density.of(context.getResources().getDisplayMetrics().density));
    public static final CompositionLocal localClipboard = new CompositionLocal(DelegatingSoftwareKeyboardController::new);
}
