// Stand-in for Compose's Alignment.Vertical under its minified name.
package P;

public interface g_2 extends Gravity {
}
