// Stand-in for Compose's SemanticsNode lambda { it.collapsedSemantics?.isMergingSemanticsOfDescendants == true }.
package androidx.compose.ui.semantics;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;

public final class MergesDescendants implements Function1 {
    public static final MergesDescendants INSTANCE = new MergesDescendants();

    @Override
    public Object invoke(Object layoutNode) {
        SemanticsConfiguration config = ((LayoutNode) layoutNode).getCollapsedSemantics();
        return config != null && config.isMergingSemanticsOfDescendants;
    }
}
