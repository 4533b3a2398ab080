// Stand-in for Compose's AndroidCompositionLocals: a is LocalConfiguration, b LocalContext (defaults from the owner view).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(context -> context.getResources().getConfiguration());
    public static final ProvidableCompositionLocal b = new ProvidableCompositionLocal(context -> context);
}
