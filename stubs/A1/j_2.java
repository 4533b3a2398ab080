// Stand-in for Kotlin's EmptyCoroutineContext under its minified name: d is the instance.
package A1;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final CoroutineContext d = EmptyCoroutineContext.INSTANCE;
}
