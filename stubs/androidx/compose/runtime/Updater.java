// Stand-in for Compose's Updater: set applies a node setter's value (composer, setter, value).
package androidx.compose.runtime;

public final class Updater {
    public static void set(Composer composer, l0.h_2 setter, Object value) {
        composer.apply(value, setter);
    }
}
