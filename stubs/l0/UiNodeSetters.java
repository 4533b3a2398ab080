// Stand-in for ComposeUiNode.Companion's factory and setters under a made-up name (the same objects as l0.i_2's).
package l0;

public final class UiNodeSetters {
    public static final NodeFactory constructor = new NodeFactory() {
    };
    public static final NodeSetter setModifier = new NodeSetter() {
    };
    public static final NodeSetter setCompositionLocals = new NodeSetter() {
    };
    public static final NodeSetter setMeasurePolicy = new NodeSetter() {
    };
    public static final NodeSetter setCompositeKeyHash = new NodeSetter() {
    };
}
