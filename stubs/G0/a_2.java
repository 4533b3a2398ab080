// Stand-in for Compose's Constraints helpers under its minified name: d() is hasBoundedWidth, h() maxWidth.
// Constraints are packed as maxWidth << 32 | maxHeight in px, Integer.MAX_VALUE meaning unbounded.
package G0;

public final class a_2 {
    /** Constraints with the given maximum size. */
    public static long a(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }
}
