// Stand-in for Compose's Alignment.Companion under a made-up name (the same alignments as P.b_2).
package P;

public final class Alignments {
    public static final VerticalAlignment centerVertically = b_2.n;
    public static final VerticalAlignment top = b_2.m;
    public static final h_2 topStart = b_2.d;
    public static final f_2 start = b_2.p;
}
