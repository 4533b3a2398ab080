// Stand-in for Kotlin's kotlin.Result (boxed) under its minified name: the value, or a failure made by ResultKt.createFailure.
package w1;

import kotlin.ResultKt;

public class j_2 {
    public final Object value;

    public j_2(Object value) {
        this.value = value;
    }

    /** Result.getOrThrow. */
    public Object getOrThrow() {
        ResultKt.throwOnFailure(value);
        return value;
    }
}
