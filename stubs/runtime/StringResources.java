// Stand-in for Kotlin's kotlin.ResultKt under a made-up name.
package runtime;

import kotlin.ResultKt;

public class StringResources {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
