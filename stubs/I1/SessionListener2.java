// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under a made-up name: f() is invoke().
package I1;

public interface SessionListener2 {
    Object f(Object arg);
}
