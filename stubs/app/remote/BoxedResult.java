// Stand-in for a boxed kotlin.Result, which Java cannot box: the value, or a failure made by ResultKt.createFailure.
package app.remote;

import kotlin.ResultKt;

public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }

    /** Result.getOrThrow. */
    public Object getOrThrow() {
        ResultKt.throwOnFailure(value);
        return value;
    }
}
