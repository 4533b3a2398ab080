// Stand-in for Compose's lambda { it.collapsedSemantics?.isMergingSemanticsOfDescendants == true }; e is the instance.
package app.semantics;

public final class l_2 implements I1.c_2 {
    public static final l_2 e = new l_2();

    @Override
    public Object f(Object layoutNode) {
        h_2 config = ((l0.D_2) layoutNode).n();
        return config != null && config.e;
    }
}
