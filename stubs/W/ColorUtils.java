// Stand-in for Compose's ColorKt under a made-up name: color is Color(0xAARRGGBB) (W.H_2.c).
package W;

public class ColorUtils {
    public static long color(long argb) {
        return H_2.c(argb);
    }
}
