// Stand-in for Kotlin's kotlin.coroutines.Continuation as the decompiled suspend lambdas name it.
package coroutines;

public interface Continuation extends A1.d_2 {
}
