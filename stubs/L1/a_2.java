// Stand-in for Kotlin's kotlin.text.CharsKt under its minified name (R8-merged with Compose's rememberSaveable, N).
package L1;

import androidx.compose.runtime.Composer;
import kotlin.text.CharsKt;

public class a_2 {
    public static boolean J(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** rememberSaveable(inputs, saver, init), kept as a plain remember. */
    public static Object N(Object[] inputs, Object saver, I1.a_2 init, Composer composer, int changed, int mask) {
        return L1.Composables.rememberSaveable(inputs, saver, init, composer, changed, mask);
    }
}
