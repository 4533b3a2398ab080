// Stand-in for Compose's BoxWithConstraintsScopeImpl: the density and the constraints (packed as G0.a_2 reads them).
package androidx.compose.foundation.layout;

public final class BoxWithConstraintsScopeImpl {
    public final G0.b_2 density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(G0.b_2 density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
