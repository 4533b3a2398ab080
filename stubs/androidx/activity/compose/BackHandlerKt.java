// Stand-in for activity-compose's BackHandlerKt: the BackHandler composable.
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    /** BackHandler(enabled = true, onBack): the call passes no defaults mask and its enabled is a placeholder, so it is ignored. */
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.remember(BackHandlers.Registration::new).show(onBack);
    }
}
