// Stand-in for Compose's Composer.Empty marker type under a made-up name; equalityPolicy is structuralEqualityPolicy() (opaque: states compare with equals).
package D;

public class ComposeEmpty {
    public static final ComposeEmpty equalityPolicy = new ComposeEmpty();
}
