// Stand-in for Kotlin's kotlin.jvm.functions.Function3 under its minified name: c() is invoke().
package I1;

public interface f_2 extends w1.c_2 {
    Object c(Object arg1, Object arg2, Object arg3);
}
