// Stand-in for Compose's Alignment (two-dimensional) under its minified name.
package P;

public interface h_2 extends Gravity {
}
