// Stand-in for Compose's BoxKt under its minified name: e() is maybeCachedBoxMeasurePolicy.
package q;

public final class n_2 {
    public static j0.D_2 e(P.h_2 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment);
    }
}
