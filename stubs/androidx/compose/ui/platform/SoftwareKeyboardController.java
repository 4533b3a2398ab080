// Stand-in for Compose's SoftwareKeyboardController: show() shows the soft keyboard.
package androidx.compose.ui.platform;

public interface SoftwareKeyboardController {
    void show();
}
