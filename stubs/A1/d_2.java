// Stand-in for Kotlin's kotlin.coroutines.Continuation as the decompiled suspend lambdas name it.
package A1;

public interface d_2 {
}
