// Stand-in for Compose's Composer.Companion under its minified name: a is Composer.Empty.
package D;

public final class l_2 {
    public static final Y_2 a = new Y_2();
}
