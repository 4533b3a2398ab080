// Stand-in for Compose's Alignment.Horizontal under its minified name.
package P;

public interface f_2 extends Gravity {
}
