// Stand-in for Compose's Updater: set applies a node setter's value (composer, setter, value).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void set(Composer composer, Function2 setter, Object value) {
        composer.apply(value, setter);
    }
}
