// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under a made-up name: a() is invoke().
package I1;

public interface Action {
    Object a();
}
