// Stand-in for a data-class hash step under a minified name: (acc + Integer.hashCode(value)) * mult.
package l;

public class j_2 {
    public static int b(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }
}
