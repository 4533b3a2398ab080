// Stand-in for Material 3's ColorScheme under a made-up name: the roles RemoteComposables reads (A.S_2 is one).
package A;

public class ColorSchemeHolder extends material.ColorSchemeHolder {
    public final long primary;
    public final long surface;
    public final long surfaceVariant;
    /** onSurfaceVariant. */
    public final long mutedColor;
    public final long error;

    protected ColorSchemeHolder(long primary, long surface, long surfaceVariant, long mutedColor, long error) {
        super(error);
        this.primary = primary;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.mutedColor = mutedColor;
        this.error = error;
    }
}
