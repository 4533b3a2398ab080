// Stand-in for Compose's LayoutNode: semanticsId, parent, collapsedSemantics, zSortedChildren, isAttached,
// isDeactivated, nodes (the node chain).
package androidx.compose.ui.node;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public class LayoutNode {
    public final int semanticsId;
    public boolean isDeactivated;
    public final NodeChain nodes = new NodeChain();

    public LayoutNode(int semanticsId, boolean isVirtual) {
        this.semanticsId = semanticsId;
    }

    /**
     * These queries give fixed null, false or empty results; Compose derives them from the node
     * tree.
     */
    public LayoutNode getParent() {
        return null;
    }

    public SemanticsConfiguration getCollapsedSemantics() {
        return null;
    }

    public MutableVector getZSortedChildren() {
        return new MutableVector();
    }

    public boolean isAttached() {
        return false;
    }

    /** The node chain. */
    public static final class NodeChain {
        public boolean has(int kind) {
            return false;
        }
    }

    /** The children vector. */
    public static final class MutableVector {
        public Object[] content = new Object[0];
        public int size;
    }
}
