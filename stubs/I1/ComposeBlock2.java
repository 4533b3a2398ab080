// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under a made-up name: e() is invoke().
package I1;

public interface ComposeBlock2 {
    Object e(Object arg1, Object arg2);
}
