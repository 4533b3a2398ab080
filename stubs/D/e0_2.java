// Stand-in for Compose's MutableState under its minified name.
package D;

public interface e0_2 extends Z0_2 {
    void setValue(Object value);
}
