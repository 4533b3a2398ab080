// Stand-in for Compose's TextRange.collapsed under a made-up name: start and end packed in one long.
package ranges;

public class TextRanges {
    public static boolean isCollapsed(long packedRange) {
        return (int) (packedRange >> 32) == (int) packedRange;
    }
}
