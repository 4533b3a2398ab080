// Stand-in for Compose's Key value class: equals(first, second) compares two packed keys.
package androidx.compose.ui.input.key;

public class Key {
    public static boolean equals(long first, long second) {
        return first == second;
    }
}
