// Stand-in for Compose's FocusState under its minified name: a() is isFocused.
package U;

public interface s_2 {
    boolean a();
}
