// Stand-in for Compose's Key equality (packed longs) under a made-up name.
package input;

public class KeyCodes {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
