// Stand-in for Material 3's ColorSchemeKt: LocalColorScheme, darkColorScheme, lightColorScheme and contentColorFor.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

public class ColorSchemeKt {
    /** Baseline roles in ColorScheme order (0xAARRGGBB), used for every role the caller leaves to its default. */
    private static final long[] LIGHT = {
            0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL,
            0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L, 0xFF1D192BL,
            0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL,
            0xFFFEF7FFL, 0xFF1D1B20L, 0xFFFEF7FFL, 0xFF1D1B20L, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L,
            0xFF322F35L, 0xFFF5EFF7L,
            0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL,
            0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L,
            0xFFFEF7FFL, 0xFFF3EDF7L, 0xFFECE6F0L, 0xFFE6E0E9L, 0xFFF7F2FAL, 0xFFFFFFFFL, 0xFFDED8E1L};
    private static final long[] DARK = {
            0xFFD0BCFFL, 0xFF381E72L, 0xFF4F378BL, 0xFFEADDFFL, 0xFF6750A4L,
            0xFFCCC2DCL, 0xFF332D41L, 0xFF4A4458L, 0xFFE8DEF8L,
            0xFFEFB8C8L, 0xFF492532L, 0xFF633B48L, 0xFFFFD8E4L,
            0xFF141218L, 0xFFE6E0E9L, 0xFF141218L, 0xFFE6E0E9L, 0xFF49454FL, 0xFFCAC4D0L, 0xFFD0BCFFL,
            0xFFE6E0E9L, 0xFF322F35L,
            0xFFF2B8B5L, 0xFF601410L, 0xFF8C1D18L, 0xFFF9DEDCL,
            0xFF938F99L, 0xFF49454FL, 0xFF000000L,
            0xFF3B383EL, 0xFF211F26L, 0xFF2B2930L, 0xFF36343BL, 0xFF1D1B20L, 0xFF0F0D13L, 0xFF141218L};

    public static final ProvidableCompositionLocal LocalColorScheme = new ProvidableCompositionLocal(context -> scheme(LIGHT, new long[32], -1, -1));

    public static ColorScheme darkColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim, int defaults, int defaults1) {
        return scheme(DARK, new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim,
                surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                surfaceContainerLowest, surfaceDim}, defaults, defaults1);
    }

    public static ColorScheme lightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim, int defaults, int defaults1) {
        return scheme(LIGHT, new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim,
                surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                surfaceContainerLowest, surfaceDim}, defaults, defaults1);
    }

    /**
     * The 32 given colours are the 36 roles without the error quartet (roles 22 to 25, always the baseline).
     * Bit k of the masks (k ≥ 32 in defaults1) is role k: set means the role takes its default. surfaceTint
     * defaults to the resolved primary.
     */
    private static ColorScheme scheme(long[] baseline, long[] given, int defaults, int defaults1) {
        long[] role = new long[36];
        for (int k = 0, g = 0; k < 36; k++) {
            // The error, onError, errorContainer and onErrorContainer roles always take the
            // baseline here, since neither builder has parameters for them, while Material 3's
            // lightColorScheme and darkColorScheme let callers set all four.
            if (k >= 22 && k <= 25) {
                role[k] = ColorKt.Color(baseline[k]);
                continue;
            }
            boolean byDefault = k < 32 ? (defaults & (1 << k)) != 0 : (defaults1 & (1 << (k - 32))) != 0;
            role[k] = byDefault ? ColorKt.Color(baseline[k]) : given[g];
            g++;
        }
        if ((defaults & (1 << 19)) != 0) {
            role[19] = role[0];
        }
        return new ColorScheme(role);
    }

    /** contentColorFor: the "on" role of a scheme colour, else the current content colour. */
    public static long contentColorFor(ColorScheme scheme, long fill, Composer composer) {
        // Only these roles map to an on-colour; a fill equal to secondary, tertiary, error, a
        // tertiary or error container or inverseSurface falls through to LocalContentColor here,
        // where Material 3 returns the matching on-role.
        if (fill == scheme.primary) {
            return scheme.onPrimary;
        }
        if (fill == scheme.primaryContainer) {
            return scheme.onPrimaryContainer;
        }
        if (fill == scheme.secondaryContainer) {
            return scheme.onSecondaryContainer;
        }
        if (fill == scheme.background) {
            return scheme.onBackground;
        }
        if (fill == scheme.surfaceVariant) {
            return scheme.onSurfaceVariant;
        }
        if (fill == scheme.surface || fill == scheme.surfaceBright || fill == scheme.surfaceContainer || fill == scheme.surfaceContainerHigh || fill == scheme.surfaceContainerHighest
                || fill == scheme.surfaceContainerLow || fill == scheme.surfaceContainerLowest || fill == scheme.surfaceDim) {
            return scheme.onSurface;
        }
        return (Long) composer.consume(ContentColorKt.LocalContentColor);
    }
}
