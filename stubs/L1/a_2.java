// Stand-in for Compose's rememberSaveable (N) under a minified name.
package L1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
public class a_2 {
    /** rememberSaveable(inputs, saver, init), kept as a plain remember. */
    public static Object N(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int mask) {
        return L1.Composables.rememberSaveable(inputs, saver, init, composer, changed, mask);
    }
}
