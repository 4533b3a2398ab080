// Stand-in for Compose's Constraints: hasBoundedWidth, maxWidth.
// Constraints are packed as maxWidth << 32 | maxHeight in px, Integer.MAX_VALUE meaning unbounded.
package androidx.compose.ui.unit;

public final class Constraints {
    /** Constraints with the given maximum size. */
    public static long ofMax(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public static boolean getHasBoundedWidth(long constraints) {
        return getMaxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static int getMaxWidth(long constraints) {
        return (int) (constraints >> 32);
    }
}
