// Stand-in for a data-class hash step under a minified name: (acc + Boolean.hashCode(value)) * mult.
package A0;

public class t_2 {
    public static int c(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }
}
