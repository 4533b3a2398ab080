// Stand-in for Compose's ColorKt: Color(0xAARRGGBB) is the colour packed as argb << 32, toArgb unpacks it.
package androidx.compose.ui.graphics;

public class ColorKt {
    public static long Color(long argb) {
        return argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
