// Stand-in for Compose's platform composition locals under a made-up name: LocalDensity and LocalSoftwareKeyboardController.
package m0;

import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;

public final class CompositionLocals {
    public static final D.CompositionLocal localDensity = new D.CompositionLocal(
            context -> G0.Density.of(context.getResources().getDisplayMetrics().density));
    public static final D.CompositionLocal localClipboard = new D.CompositionLocal(DelegatingSoftwareKeyboardController::new);
}
