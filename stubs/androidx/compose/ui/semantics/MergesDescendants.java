// Stand-in for Compose's SemanticsNode lambda { it.collapsedSemantics?.isMergingSemanticsOfDescendants == true }.
package androidx.compose.ui.semantics;

import kotlin.jvm.functions.Function1;

public final class MergesDescendants implements Function1 {
    public static final MergesDescendants INSTANCE = new MergesDescendants();

    @Override
    public Object invoke(Object layoutNode) {
        SemanticsConfiguration config = ((l0.D_2) layoutNode).n();
        return config != null && config.isMergingSemanticsOfDescendants;
    }
}
