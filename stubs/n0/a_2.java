// Stand-in for Kotlin's kotlin.ResultKt under its minified name: r() is createFailure.
package n0;

import kotlin.ResultKt;

public class a_2 {
    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** ResultKt.throwOnFailure. */
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
