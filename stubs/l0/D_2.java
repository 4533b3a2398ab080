// Stand-in for Compose's LayoutNode under its minified name: e is semanticsId, r() parent, n() collapsedSemantics,
// t() zSortedChildren, C() isAttached, J isDeactivated, z the node chain.
package l0;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public class D_2 {
    public final int e;
    public boolean J;
    public final NodeChain z = new NodeChain();

    public D_2(int semanticsId, boolean isVirtual) {
        this.e = semanticsId;
    }

    public D_2 r() {
        return null;
    }

    public SemanticsConfiguration n() {
        return null;
    }

    public MutableVector t() {
        return new MutableVector();
    }

    public boolean C() {
        return false;
    }

    /** The node chain: f(kind) is has(kind). */
    public static final class NodeChain {
        public boolean f(int kind) {
            return false;
        }
    }

    /** The children vector: d is the content, f the size. */
    public static final class MutableVector {
        public Object[] d = new Object[0];
        public int f;
    }
}
