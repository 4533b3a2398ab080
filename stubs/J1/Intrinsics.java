// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under a made-up name: the same class as J1.k_2 (name first).
package J1;

public class Intrinsics extends k_2 {
    public static void checkNotNullParameter(String name, Object value) {
        e(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }
}
