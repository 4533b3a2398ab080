// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under its minified name: e() is invoke().
package I1;

public interface e_2 extends ComposeBlock2, w1.c_2 {
}
