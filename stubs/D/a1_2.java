// Stand-in for Compose's ProvidableCompositionLocal under its minified name.
package D;

import android.content.Context;
import java.util.function.Function;

public class a1_2 extends CompositionLocal {
    public a1_2(Function<Context, Object> defaultFactory) {
        super(defaultFactory);
    }
}
