// Stand-in for Compose's BoxWithConstraintsScopeImpl under its minified name: a is the density, b the constraints
// (packed as G0.a_2 reads them).
package q;

public final class s_2 {
    public final G0.b_2 a;
    public final long b;

    public s_2(G0.b_2 a, long b) {
        this.a = a;
        this.b = b;
    }
}
