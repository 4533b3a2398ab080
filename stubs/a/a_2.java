// Stand-in for Kotlin's CoroutineContext.plus: X(first, second) is first + second.
package a;

import kotlin.coroutines.CoroutineContext;

public class a_2 {
    /** {@code first + second}. */
    public static A1.i_2 X(CoroutineContext first, CoroutineContext second) {
        return new A1.i_2(first.plus(second));
    }
}
