// Stand-in for Compose's PasswordVisualTransformation: a text field given one masks its text.
package androidx.compose.ui.text.input;

public final class PasswordVisualTransformation {
}
