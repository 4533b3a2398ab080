// Stand-in for Compose's SoftwareKeyboardController under its minified name.
package m0;

public interface Q0_2 extends Clipboard {
}
