// Stand-in for Kotlin's kotlin.jvm.functions.Function3 under a made-up name: invoke() is the same call as I1.f_2's c().
package functions;

public interface Function3 extends I1.f_2 {
    Object invoke(Object arg1, Object arg2, Object arg3);

    @Override
    default Object c(Object arg1, Object arg2, Object arg3) {
        return invoke(arg1, arg2, arg3);
    }
}
