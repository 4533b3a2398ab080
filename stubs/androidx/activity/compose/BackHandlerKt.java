// Stand-in for activity-compose's BackHandlerKt: the BackHandler composable.
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    /** BackHandler(enabled = true, onBack): R8 dropped the default mask, so the placeholder enabled is ignored. */
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.remember(BackHandlers.Registration::new).show(onBack);
    }
}
