// Stand-in for Compose's LayoutCoordinatesKt under its minified name: e() is findRootCoordinates, d() boundsInRoot.
package j0;

public final class O_2 {
    public static l0.b0_2 e(l0.b0_2 coordinates) {
        return coordinates;
    }

    public static V.d_2 d(l0.b0_2 coordinates) {
        return V.d_2.e;
    }
}
