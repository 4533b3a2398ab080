// Stand-in for Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons under its minified name.
package B1;

public enum a_2 {
    COROUTINE_SUSPENDED
}
