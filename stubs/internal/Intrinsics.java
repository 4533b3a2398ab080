// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under a made-up name (argument order as written: name first).
package internal;

public class Intrinsics {
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
