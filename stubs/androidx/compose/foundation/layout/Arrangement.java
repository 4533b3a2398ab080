// Stand-in for Compose's Arrangement: Start and Top pack the children from the start with no gap; SpacedAligned
// (Arrangement.spacedBy) packs them from the start, getSpacing() dp apart.
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Horizontal Start = new SpacedAligned(0);
    public static final Vertical Top = new SpacedAligned(0);

    private Arrangement() {
    }

    /** Arrangement.Horizontal: getSpacing() is the gap between children in dp. */
    public interface Horizontal {
        float getSpacing();
    }

    /** Arrangement.Vertical: getSpacing() is the gap between children in dp. */
    public interface Vertical {
        float getSpacing();
    }

    public static class SpacedAligned implements Horizontal, Vertical {
        private final float space;

        public SpacedAligned(float space) {
            this.space = space;
        }

        @Override
        public float getSpacing() {
            return space;
        }
    }
}
