// Stand-in for Compose's ColumnScopeInstance under its minified name: a is the instance, b() is weight(1f).
package q;

public final class w_2 {
    public static final w_2 a = new w_2();

    public static P.Modifier b(P.p_2 modifier) {
        return P.Mod.then(modifier, spec -> spec.weight = 1f);
    }
}
