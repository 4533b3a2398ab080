// Stand-in for Compose's Key(nativeKeyCode): the Android key code packed into the high word.
package androidx.compose.ui.input.key;

public class Key_androidKt {
    public static long Key(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
