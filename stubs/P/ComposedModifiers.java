// Stand-in for Compose's ComposedModifierKt under a made-up name: materialize() is the identity, as P.a_2.d.
package P;

public final class ComposedModifiers {
    public static Modifier materialize(D.Composer composer, Modifier modifier) {
        return modifier;
    }
}
