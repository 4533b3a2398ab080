// Stand-in for Compose's AndroidCompositionLocals_androidKt: LocalConfiguration and LocalContext (defaults from the owner view).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal LocalConfiguration = new ProvidableCompositionLocal(context -> context.getResources().getConfiguration());
    public static final ProvidableCompositionLocal LocalContext = new ProvidableCompositionLocal(context -> context);
}
