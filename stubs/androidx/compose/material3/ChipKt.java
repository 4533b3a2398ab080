// Stand-in for Material 3's ChipKt: FilterChip, a clickable row showing selected (setSelected, container colour); it
// never toggles itself.
package androidx.compose.material3;

import android.view.Gravity;
import android.widget.LinearLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public class ChipKt {
    /** FilterChip; bit k of defaults set = argument k takes its default (enabled = true). */
    public static void FilterChip(boolean selected, Function0 onClick, ComposableLambdaImpl label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Object interactionSource, Composer composer, int changed, int changed1, int defaults) {
        boolean isEnabled = (defaults & 0x10) != 0 || enabled;
        ColorScheme scheme = Widgets.colors(composer);
        long contentColor = !isEnabled ? Widgets.faded(scheme.onSurface, 0.38f) : selected ? scheme.onSecondaryContainer : scheme.onSurfaceVariant;
        // Unlike Compose, this stub ignores leadingIcon, trailingIcon, shape, colors, elevation
        // and border, so no icon is ever drawn and the colours come from the scheme.
        LinearLayout chip = composer.startView("material3.FilterChip", Widgets::row, (defaults & 8) == 0 ? modifier : null);
        chip.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Widgets.px(chip, 16);
        chip.setPadding(padding, 0, padding, 0);
        chip.setMinimumHeight(Widgets.px(chip, 32));
        Widgets.background(chip, selected ? scheme.secondaryContainer : 0L, selected ? 0L : scheme.outlineVariant, 8);
        chip.setSelected(selected);
        chip.setEnabled(isEnabled);
        chip.setOnClickListener(isEnabled ? v -> onClick.invoke() : null);
        chip.setClickable(isEnabled);
        Widgets.withContent(composer, contentColor, Widgets.typography(composer).labelLarge, () -> label.invoke(composer, 0));
        composer.endView();
        Widgets.describeByTexts(chip);
    }
}
