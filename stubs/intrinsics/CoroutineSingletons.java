// Stand-in for Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons under a made-up package.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
