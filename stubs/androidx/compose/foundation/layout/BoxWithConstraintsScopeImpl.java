// Stand-in for Compose's BoxWithConstraintsScopeImpl: the density and the constraints (packed as Constraints reads them).
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.Density;

public final class BoxWithConstraintsScopeImpl {
    public final Density density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
