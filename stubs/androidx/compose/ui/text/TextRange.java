// Stand-in for Compose's TextRange value class: getCollapsed(packed) for start and end packed in one long.
package androidx.compose.ui.text;

public class TextRange {
    public static boolean getCollapsed(long packedRange) {
        return (int) (packedRange >> 32) == (int) packedRange;
    }
}
