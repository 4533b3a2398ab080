// Stand-in for Compose's RowScopeInstance under its minified name: a is the instance, a() is weight(1f).
package q;

public final class O_2 implements layout.RowScope {
    public static final O_2 a = new O_2();

    public static P.Modifier a() {
        return P.Mod.then(null, spec -> spec.weight = 1f);
    }
}
