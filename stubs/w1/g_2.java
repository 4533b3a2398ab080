// Stand-in for Kotlin's kotlin.Pair under its minified name: d is first, e is second.
package w1;

public class g_2 {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
