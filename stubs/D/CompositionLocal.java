// Stand-in for Compose's CompositionLocal under a made-up name: the default comes from the owner view's context.
package D;

import android.content.Context;
import java.util.function.Function;

public class CompositionLocal {
    public final Function<Context, Object> defaultFactory;

    public CompositionLocal(Function<Context, Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
