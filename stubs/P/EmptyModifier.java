// Stand-in for Compose's Modifier.Companion under a made-up name: INSTANCE is the empty modifier.
package P;

public class EmptyModifier extends Mod {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {
    }
}
