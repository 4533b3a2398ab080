// Stand-in for ComposeUiNode.Companion's fields under its minified name: b Constructor, c SetModifier,
// d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
package l0;

public final class i_2 {
    public static final n_2 b = UiNodeSetters.constructor;
    public static final h_2 c = UiNodeSetters.setModifier;
    public static final h_2 d = UiNodeSetters.setCompositionLocals;
    public static final h_2 e = UiNodeSetters.setMeasurePolicy;
    public static final h_2 f = UiNodeSetters.setCompositeKeyHash;
}
