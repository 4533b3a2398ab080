// Stand-in for Compose's CompositionLocal: the default comes from the owner view's context.
package androidx.compose.runtime;

import android.content.Context;
import java.util.function.Function;

public class CompositionLocal {
    final Function<Context, Object> defaultFactory;

    public CompositionLocal(Function<Context, Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
