// Stand-in for Compose's Density under a made-up name; the runtime density is the display's.
package G0;

public interface Density extends b_2 {
    static Density of(float density) {
        return px -> px / density;
    }
}
