// Stand-in for Compose's lambda { it.collapsedSemantics?.isMergingSemanticsOfDescendants == true }; e is the instance.
package app.semantics;

import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1 {
    public static final l_2 e = new l_2();

    @Override
    public Object invoke(Object layoutNode) {
        h_2 config = ((l0.D_2) layoutNode).n();
        return config != null && config.e;
    }
}
