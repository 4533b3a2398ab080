// Stand-in for Compose's structural equality policy holder under its minified name: i is structuralEqualityPolicy().
package D;

public class Y_2 {
    public static final Y_2 i = new Y_2();
}
