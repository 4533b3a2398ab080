// Stand-in for Kotlin's kotlin.jvm.functions.Function3 under a made-up name.
package functions;

public interface Function3 {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
