// Stand-in for Compose's SoftwareKeyboardController under a made-up name.
package m0;

public interface Clipboard {
}
