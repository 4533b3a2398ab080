// Stand-in for Compose's ProvidableCompositionLocal.
package androidx.compose.runtime;

import android.content.Context;
import java.util.function.Function;

public class ProvidableCompositionLocal extends CompositionLocal {
    /**
     * This takes a Context-based default, unlike Compose, whose default factory takes no argument.
     */
    public ProvidableCompositionLocal(Function<Context, Object> defaultFactory) {
        super(defaultFactory);
    }
}
