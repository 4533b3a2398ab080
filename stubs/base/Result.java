// Stand-in for Kotlin's kotlin.Result (boxed) under a made-up name: the value, or a failure made by ResultKt.createFailure.
package base;

import kotlin.ResultKt;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** Result.getOrThrow. */
    public Object getOrThrow() {
        ResultKt.throwOnFailure(value);
        return value;
    }
}
