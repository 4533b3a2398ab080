// Stand-in for Compose's Key(nativeKeyCode) under a made-up name: the Android key code packed into the high word.
package ui;

public class Dimens {
    public static long keyOf(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
