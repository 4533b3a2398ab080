// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under its minified name: f() is invoke().
package I1;

public interface c_2 extends SessionListener2, w1.c_2 {
}
