// Stand-in for Compose's Composer.Companion under a made-up name: EMPTY is the same marker as D.l_2.a.
package D;

public final class ComposerConstants {
    public static final ComposeEmpty EMPTY = l_2.a;
}
