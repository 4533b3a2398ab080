// Stand-in for Compose's Arrangement under its minified name: a is Arrangement.Start, c is Arrangement.Top.
package q;

public final class j_2 {
    public static final b_2 a = Arrangements.start;
    public static final g_2 c = Arrangements.top;
}
