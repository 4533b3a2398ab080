// Stand-in for Compose's structural equality policy holder under its minified name (R8-merged with the Empty marker type): i is structuralEqualityPolicy().
package D;

public class Y_2 extends ComposeEmpty {
    public static final Y_2 i = new Y_2();
}
