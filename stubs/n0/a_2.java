// Stand-in for Kotlin's kotlin.ResultKt under its minified name: r() is createFailure.
package n0;

import kotlin.ResultKt;

public class a_2 {
    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Compose's SemanticsNode(layoutNode, mergingEnabled) factory. */
    public static app.semantics.SemanticsNode h(l0.D_2 node, boolean mergingEnabled) {
        app.semantics.h_2 config = node.n();
        return new app.semantics.SemanticsNode(new app.semantics.k_2(app.semantics.l_2.e), mergingEnabled, node,
                config != null ? config : new app.semantics.h_2());
    }

    /** Compose's LayoutNode.outerMergingSemantics. */
    public static P.o_2 v(l0.D_2 node) {
        return null;
    }

    /** ResultKt.throwOnFailure. */
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
