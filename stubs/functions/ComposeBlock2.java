// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under a made-up name: invoke() is the same call as I1.e_2's e().
package functions;

public interface ComposeBlock2 extends I1.e_2 {
    Object invoke(Object arg1, Object arg2);

    @Override
    default Object e(Object arg1, Object arg2) {
        return invoke(arg1, arg2);
    }
}
