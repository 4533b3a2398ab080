// Stand-in for Compose's MutableState under its minified name.
package D;

public interface e0_2 {
    Object getValue();

    void setValue(Object value);
}
