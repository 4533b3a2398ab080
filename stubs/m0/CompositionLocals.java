// Stand-in for Compose's platform composition locals under a made-up name: LocalDensity and LocalSoftwareKeyboardController.
package m0;

public final class CompositionLocals {
    public static final D.CompositionLocal localDensity = new D.CompositionLocal(
            context -> G0.Density.of(context.getResources().getDisplayMetrics().density));
    public static final D.CompositionLocal localClipboard = new D.CompositionLocal(o0_2::new);
}
