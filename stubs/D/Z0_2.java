// Stand-in for Compose's State under its minified name.
package D;

public interface Z0_2 {
    Object getValue();
}
