// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its minified name (argument order as written).
package J1;

import kotlin.jvm.internal.Intrinsics;

public class k_2 {
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
