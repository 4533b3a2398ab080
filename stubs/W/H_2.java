// Stand-in for Compose's ColorKt under its minified name: c is Color(0xAARRGGBB), packed as argb << 32.
package W;

public class H_2 {
    public static long c(long argb) {
        return argb << 32;
    }
}
