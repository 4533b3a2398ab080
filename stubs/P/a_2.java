// Stand-in for Compose's ComposedModifierKt under its minified name: d() is materializeModifier (nothing is composed lazily here).
package P;

public final class a_2 {
    public static p_2 d(D.p_2 composer, p_2 modifier) {
        return modifier;
    }
}
