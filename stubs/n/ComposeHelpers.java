// Stand-in for Kotlin's kotlin.comparisons.compareBy(vararg selectors) under a made-up name: the comparator is z1.a_2.
package n;

public class ComposeHelpers {
    public static z1.a_2 comparatorOf(I1.SessionListener2 first, I1.SessionListener2 second) {
        return new z1.a_2(new I1.SessionListener2[]{first, second});
    }
}
