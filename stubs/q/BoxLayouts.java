// Stand-in for Compose's BoxKt under a made-up name: boxMeasurePolicy (the same policy as q.n_2.e).
package q;

public final class BoxLayouts {
    public static j0.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy((P.Gravity) alignment);
    }
}
