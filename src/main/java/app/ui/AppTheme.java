/*
 * Builds a color scheme for the current configuration and passes it, with the caller's content,
 * to MaterialThemeKt.MaterialTheme. Dark mode is read from the uiMode night bits of the Configuration local. On API 34
 * and above every role is read from the system color resources, on API 31 to 33 from the object
 * DynamicTonalPaletteKt.dynamicTonalPalette returns, and below API 31 only the two seed colors are set. The composer's changed mask
 * decides whether the body is skipped, and the restart scope receives an ApplyThemeRestart holding the
 * same content and the original mask.
 */
package app.ui;

import androidx.compose.material3.ColorResourceHelper;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TonalPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * Holds only static members; ApplyTheme is the entry point.
 */
public abstract class AppTheme {
    /**
     * The two seed colors are used only below API 31, where they fill the primary and secondary
     * slots, swapped between dark and light.
     */
    public static final long seedColorA = ColorKt.Color(4280171103L);
    public static final long seedColorB = ColorKt.Color(4283417591L);

    public static final void ApplyTheme(final ComposableLambdaImpl content, Composer composer, final int changed) {
        int dirty;
        ColorScheme colorScheme;
        composer.startRestartGroup(-1208975392);
        // When bits 1 and 2 of the incoming mask are both clear, the content's state is unknown,
        // so it is checked here: dirty gets 4 if composer.changedInstance reports a change, otherwise 2. For
        // example, changed = 0 with an unchanged content gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(content) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when the content bits read 2 and composer.getSkipping() returns true;
        // with dirty = 4 the low two bits are 0, so the scheme is always rebuilt.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
            // uiMode & 48 keeps Configuration's night-mode bits, and 32 is the night-yes value, so
            // an undefined or no-night mode counts as light.
            int nightMode = configuration.uiMode & 48;
            boolean darkTheme = nightMode == 32;
            // Context and SDK level are needed only by the API 31+ branches, but they are read on
            // every pass that is not skipped.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            int sdkInt = Build.VERSION.SDK_INT;
            ColorResourceHelper colorResolver = ColorResourceHelper.INSTANCE;
            // System dynamic colors from API 31 on; fixed seed colors before that.
            if (sdkInt >= 31 && darkTheme) {
                // API 34 and above resolve every role from its own system color resource through
                // ColorResourceHelper.INSTANCE, one lookup per role, in the argument order ColorSchemeKt.darkColorScheme takes.
                if (sdkInt >= 34) {
                    long primaryDark = colorResolver.getColor(context, android.R.color.system_primary_dark);
                    long onPrimaryDark = colorResolver.getColor(context, android.R.color.system_on_primary_dark);
                    long primaryContainerDark = colorResolver.getColor(context, android.R.color.system_primary_container_dark);
                    long onPrimaryContainerDark = colorResolver.getColor(context, android.R.color.system_on_primary_container_dark);
                    long primaryLight = colorResolver.getColor(context, android.R.color.system_primary_light);
                    long secondaryDark = colorResolver.getColor(context, android.R.color.system_secondary_dark);
                    long onSecondaryDark = colorResolver.getColor(context, android.R.color.system_on_secondary_dark);
                    long secondaryContainerDark = colorResolver.getColor(context, android.R.color.system_secondary_container_dark);
                    long onSecondaryContainerDark = colorResolver.getColor(context, android.R.color.system_on_secondary_container_dark);
                    long tertiaryDark = colorResolver.getColor(context, android.R.color.system_tertiary_dark);
                    long onTertiaryDark = colorResolver.getColor(context, android.R.color.system_on_tertiary_dark);
                    long tertiaryContainerDark = colorResolver.getColor(context, android.R.color.system_tertiary_container_dark);
                    long onTertiaryContainerDark = colorResolver.getColor(context, android.R.color.system_on_tertiary_container_dark);
                    long backgroundDark = colorResolver.getColor(context, android.R.color.system_background_dark);
                    long onBackgroundDark = colorResolver.getColor(context, android.R.color.system_on_background_dark);
                    long surfaceDark = colorResolver.getColor(context, android.R.color.system_surface_dark);
                    long onSurfaceDark = colorResolver.getColor(context, android.R.color.system_on_surface_dark);
                    long surfaceVariantDark = colorResolver.getColor(context, android.R.color.system_surface_variant_dark);
                    long onSurfaceVariantDark = colorResolver.getColor(context, android.R.color.system_on_surface_variant_dark);
                    long surfaceLight = colorResolver.getColor(context, android.R.color.system_surface_light);
                    long onSurfaceLight = colorResolver.getColor(context, android.R.color.system_on_surface_light);
                    long outlineDark = colorResolver.getColor(context, android.R.color.system_outline_dark);
                    long outlineVariantDark = colorResolver.getColor(context, android.R.color.system_outline_variant_dark);
                    long surfaceBrightDark = colorResolver.getColor(context, android.R.color.system_surface_bright_dark);
                    long surfaceDimDark = colorResolver.getColor(context, android.R.color.system_surface_dim_dark);
                    long surfaceContainerDark = colorResolver.getColor(context, android.R.color.system_surface_container_dark);
                    long surfaceContainerHighDark = colorResolver.getColor(context, android.R.color.system_surface_container_high_dark);
                    long surfaceContainerHighestDark = colorResolver.getColor(context, android.R.color.system_surface_container_highest_dark);
                    long surfaceContainerLowDark = colorResolver.getColor(context, android.R.color.system_surface_container_low_dark);
                    long surfaceContainerLowestDark = colorResolver.getColor(context, android.R.color.system_surface_container_lowest_dark);
                    // The fifth argument is the light primary, and the twenty-first and
                    // twenty-second are the light surface pair. The twentieth reads
                    // system_primary_dark a second time rather than reusing primaryDark.
                    colorScheme = ColorSchemeKt.darkColorScheme(primaryDark, onPrimaryDark, primaryContainerDark, onPrimaryContainerDark, primaryLight, secondaryDark, onSecondaryDark, secondaryContainerDark, onSecondaryContainerDark, tertiaryDark, onTertiaryDark, tertiaryContainerDark, onTertiaryContainerDark, backgroundDark, onBackgroundDark, surfaceDark, onSurfaceDark, surfaceVariantDark, onSurfaceVariantDark,
                            colorResolver.getColor(context, android.R.color.system_primary_dark), surfaceLight, onSurfaceLight, outlineDark, outlineVariantDark, 0L, surfaceBrightDark, surfaceContainerDark, surfaceContainerHighDark,
                            surfaceContainerHighestDark, surfaceContainerLowDark, surfaceContainerLowestDark, surfaceDimDark, 331350016, 0);
                } else {
                    // API 31 to 33 take every color from fields of the object DynamicTonalPaletteKt.dynamicTonalPalette returns for
                    // this context. Several fields feed more than one argument; for example, neutral6 and
                    // neutral90 fill both the fourteenth and fifteenth and the sixteenth and seventeenth
                    // slots.
                    TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                    colorScheme = ColorSchemeKt.darkColorScheme(palette.primary80, palette.primary20, palette.primary30, palette.primary90, palette.primary40, palette.secondary80, palette.secondary20, palette.secondary30, palette.secondary90, palette.tertiary80, palette.tertiary20, palette.tertiary30, palette.tertiary90, palette.neutral6, palette.neutral90, palette.neutral6, palette.neutral90,
                            palette.neutralVariant30, palette.neutralVariant80, palette.primary80, palette.neutral90, palette.neutral20, palette.neutralVariant60, palette.neutralVariant30, palette.neutral0, palette.neutral24, palette.neutral12, palette.neutral17, palette.neutral22, palette.neutral10, palette.neutral4, palette.neutral6, 62914560, 0);
                }
            } else if (sdkInt >= 31) {
                // The light branch mirrors the dark one: the fifth, twenty-first and twenty-second
                // arguments take the dark primary and dark surface pair, and the twentieth
                // re-reads system_primary_light.
                if (sdkInt >= 34) {
                    long primaryLight = colorResolver.getColor(context, android.R.color.system_primary_light);
                    long onPrimaryLight = colorResolver.getColor(context, android.R.color.system_on_primary_light);
                    long primaryContainerLight = colorResolver.getColor(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainerLight = colorResolver.getColor(context, android.R.color.system_on_primary_container_light);
                    long primaryDark = colorResolver.getColor(context, android.R.color.system_primary_dark);
                    long secondaryLight = colorResolver.getColor(context, android.R.color.system_secondary_light);
                    long onSecondaryLight = colorResolver.getColor(context, android.R.color.system_on_secondary_light);
                    long secondaryContainerLight = colorResolver.getColor(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainerLight = colorResolver.getColor(context, android.R.color.system_on_secondary_container_light);
                    long tertiaryLight = colorResolver.getColor(context, android.R.color.system_tertiary_light);
                    long onTertiaryLight = colorResolver.getColor(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainerLight = colorResolver.getColor(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainerLight = colorResolver.getColor(context, android.R.color.system_on_tertiary_container_light);
                    long backgroundLight = colorResolver.getColor(context, android.R.color.system_background_light);
                    long onBackgroundLight = colorResolver.getColor(context, android.R.color.system_on_background_light);
                    long surfaceLight = colorResolver.getColor(context, android.R.color.system_surface_light);
                    long onSurfaceLight = colorResolver.getColor(context, android.R.color.system_on_surface_light);
                    long surfaceVariantLight = colorResolver.getColor(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariantLight = colorResolver.getColor(context, android.R.color.system_on_surface_variant_light);
                    long surfaceDark = colorResolver.getColor(context, android.R.color.system_surface_dark);
                    long onSurfaceDark = colorResolver.getColor(context, android.R.color.system_on_surface_dark);
                    long outlineLight = colorResolver.getColor(context, android.R.color.system_outline_light);
                    long outlineVariantLight = colorResolver.getColor(context, android.R.color.system_outline_variant_light);
                    long surfaceBrightLight = colorResolver.getColor(context, android.R.color.system_surface_bright_light);
                    long surfaceDimLight = colorResolver.getColor(context, android.R.color.system_surface_dim_light);
                    long surfaceContainerLight = colorResolver.getColor(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHighLight = colorResolver.getColor(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighestLight = colorResolver.getColor(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLowLight = colorResolver.getColor(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowestLight = colorResolver.getColor(context, android.R.color.system_surface_container_lowest_light);
                    colorScheme = ColorSchemeKt.lightColorScheme(primaryLight, onPrimaryLight, primaryContainerLight, onPrimaryContainerLight, primaryDark, secondaryLight, onSecondaryLight, secondaryContainerLight, onSecondaryContainerLight, tertiaryLight, onTertiaryLight, tertiaryContainerLight, onTertiaryContainerLight, backgroundLight, onBackgroundLight, surfaceLight, onSurfaceLight, surfaceVariantLight, onSurfaceVariantLight,
                            colorResolver.getColor(context, android.R.color.system_primary_light), surfaceDark, onSurfaceDark, outlineLight, outlineVariantLight, 0L, surfaceBrightLight, surfaceContainerLight, surfaceContainerHighLight,
                            surfaceContainerHighestLight, surfaceContainerLowLight, surfaceContainerLowestLight, surfaceDimLight, 331350016, 0);
                } else {
                    TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                    // The order differs from the dark palette call: here neutral98 and neutral10 fill the repeated
                    // fourteenth to seventeenth slots.
                    colorScheme = ColorSchemeKt.lightColorScheme(palette.primary40, palette.primary100, palette.primary90, palette.primary10, palette.primary80, palette.secondary40, palette.secondary100, palette.secondary90, palette.secondary10, palette.tertiary40, palette.tertiary100, palette.tertiary90, palette.tertiary10, palette.neutral98, palette.neutral10, palette.neutral98, palette.neutral10,
                            palette.neutral90, palette.neutralVariant30, palette.primary40, palette.neutral20, palette.neutral95, palette.neutralVariant50, palette.neutralVariant80, palette.neutral0, palette.neutral98, palette.neutral94, palette.neutral92, palette.neutral90, palette.neutral96, palette.neutral100, palette.neutral87, 62914560, 0);
                }
            } else {
                // Below API 31 only the first and sixth arguments are set, with seedColorB first
                // in dark, seedColorA first in light and the other seed sixth; the remaining color
                // slots are passed as 0.
                colorScheme = darkTheme
                        ? ColorSchemeKt.darkColorScheme(seedColorB, 0L, 0L, 0L, 0L, seedColorA, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -34, 15)
                        : ColorSchemeKt.lightColorScheme(seedColorA, 0L, 0L, 0L, 0L, seedColorB, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -34, 15);
            }
            // Shifting dirty left by 9 moves the content's bits 1 to 3 into 0x1c00 for MaterialThemeKt.MaterialTheme;
            // for example, dirty = 4 becomes 2048, which the mask keeps.
            MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, composer, dirty << 9 & 0x1c00);
        }
        // This runs on both the skipped and drawn paths. When composer.endRestartGroup returns a scope, its block
        // field gets an ApplyThemeRestart built from the original changed mask, not dirty, and the same
        // content.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ApplyThemeRestart(changed, 1, content);
        }
    }
}
