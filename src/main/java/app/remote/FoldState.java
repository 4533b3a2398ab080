/*
 * Holds an immutable value of fold posture, optional hinge rectangle and separating flag, with
 * value equality over all three.
 */
package app.remote;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class FoldState {
    public final Posture posture;
    public final Rect hinge;
    public final boolean separating;

    /**
     * posture goes through Intrinsics.checkNotNullParameter. hinge may be null.
     */
    public FoldState(Posture posture, Rect hinge, boolean separating) {
        Intrinsics.checkNotNullParameter(posture, "posture");
        this.posture = posture;
        this.hinge = hinge;
        this.separating = separating;
    }

    /**
     * The default is Posture.Flat with no hinge and separating false.
     */
    public FoldState() {
        this(Posture.Flat, null, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoldState)) {
            return false;
        }
        FoldState foldState = (FoldState) obj;
        return this.posture == foldState.posture && Intrinsics.areEqual(this.hinge, foldState.hinge) && this.separating == foldState.separating;
    }

    public final int hashCode() {
        int hashCode = this.posture.hashCode() * 31;
        Rect hinge = this.hinge;
        // A null hinge counts as 0 in the hash.
        return Boolean.hashCode(this.separating) + ((hashCode + (hinge == null ? 0 : hinge.hashCode())) * 31);
    }

    public final String toString() {
        return "FoldState(posture=" + this.posture + ", hinge=" + this.hinge + ", separating=" + this.separating + ")";
    }
}
