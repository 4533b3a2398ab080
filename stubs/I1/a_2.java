// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under its minified name: a() is invoke().
package I1;

public interface a_2 extends Action, w1.c_2 {
}
