// Stand-in for Compose's SemanticsNodeKt: the SemanticsNode(layoutNode, mergingEnabled) factory and LayoutNode.outerMergingSemantics.
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;

public final class SemanticsNodeKt {
    public static app.semantics.SemanticsNode SemanticsNode(l0.D_2 node, boolean mergingEnabled) {
        SemanticsConfiguration config = node.n();
        return new app.semantics.SemanticsNode(new FakeSemanticsModifierNode(MergesDescendants.INSTANCE), mergingEnabled, node,
                config != null ? config : new SemanticsConfiguration());
    }

    public static Modifier.Node getOuterMergingSemantics(l0.D_2 node) {
        return null;
    }
}
