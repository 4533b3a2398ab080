// Stand-in for Compose's ColorKt: Color(0xAARRGGBB) is the colour packed as argb << 32.
package androidx.compose.ui.graphics;

public class ColorKt {
    public static long Color(long argb) {
        return argb << 32;
    }
}
