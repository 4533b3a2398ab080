// Stand-in for Compose's SemanticsNodeKt: the SemanticsNode(layoutNode, mergingEnabled) factory and LayoutNode.outerMergingSemantics.
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class SemanticsNodeKt {
    public static app.semantics.SemanticsNode SemanticsNode(LayoutNode node, boolean mergingEnabled) {
        SemanticsConfiguration config = node.getCollapsedSemantics();
        // Compose passes the layout node's head semantics modifier here, not a fresh node.
        return new app.semantics.SemanticsNode(new FakeSemanticsModifierNode(MergesDescendants.INSTANCE), mergingEnabled, node,
                config != null ? config : new SemanticsConfiguration());
    }

    public static Modifier.Node getOuterMergingSemantics(LayoutNode node) {
        return null;
    }
}
