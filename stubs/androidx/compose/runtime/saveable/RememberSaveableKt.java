// Stand-in for Compose's RememberSaveableKt: rememberSaveable(inputs, saver, init), kept as a plain remember.
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class RememberSaveableKt {
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int mask) {
        return composer.remember(init::invoke);
    }
}
