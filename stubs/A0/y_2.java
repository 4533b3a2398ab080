// Stand-in for Compose's PasswordVisualTransformation under its minified name: a text field given one masks its text.
package A0;

public final class y_2 {
}
