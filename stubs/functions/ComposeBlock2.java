// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under a made-up name.
package functions;

public interface ComposeBlock2 {
    Object invoke(Object arg1, Object arg2);
}
