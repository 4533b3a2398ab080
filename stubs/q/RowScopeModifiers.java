// Stand-in for Compose's RowScope.weight under a made-up name: weight() is weight(1f) (hands on to q.O_2.a).
package q;

public final class RowScopeModifiers {
    public static P.Modifier weight() {
        return O_2.a();
    }
}
