// Stand-in for Compose's Arrangement under a made-up name: start (Arrangement.Start) and top (Arrangement.Top),
// children packed from the start with no gap.
package q;

public final class Arrangements {
    public static final HorizontalArrangement start = new SpacedArrangement(0);
    public static final g_2 top = new f_2(0);
}
