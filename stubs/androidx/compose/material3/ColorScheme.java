// Stand-in for Material 3's ColorScheme: the packed colours of the roles the code reads, filled from the constructor's
// 36 roles in ColorScheme order.
package androidx.compose.material3;

/**
 * Only 23 of the 36 roles are kept; secondary, tertiary, onError and scrim, among others, cannot
 * be read here as they can in Material 3.
 */
public final class ColorScheme {
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer;
    public final long secondaryContainer, onSecondaryContainer;
    public final long background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint;
    public final long error;
    public final long outline, outlineVariant;
    public final long surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
            surfaceContainerLow, surfaceContainerLowest, surfaceDim;

    ColorScheme(long[] role) {
        primary = role[0]; onPrimary = role[1]; primaryContainer = role[2]; onPrimaryContainer = role[3];
        secondaryContainer = role[7]; onSecondaryContainer = role[8];
        background = role[13]; onBackground = role[14]; surface = role[15]; onSurface = role[16];
        surfaceVariant = role[17]; onSurfaceVariant = role[18]; surfaceTint = role[19];
        error = role[22];
        outline = role[26]; outlineVariant = role[27];
        surfaceBright = role[29]; surfaceContainer = role[30]; surfaceContainerHigh = role[31];
        surfaceContainerHighest = role[32]; surfaceContainerLow = role[33]; surfaceContainerLowest = role[34];
        surfaceDim = role[35];
    }
}
