// Stand-in for Material 3's ButtonKt: Button, TextButton, FilledTonalButton and OutlinedButton, clickable rows around
// their RowScope content.
package androidx.compose.material3;

import android.widget.LinearLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public class ButtonKt {
    static final int TEXT = 0;
    static final int FILLED = 1;
    static final int TONAL = 2;
    static final int OUTLINED = 3;

    /** Button; bit k of defaults set = argument k takes its default (enabled = true). */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, ComposableLambdaImpl content, Composer composer, int changed,
            int defaults) {
        button(FILLED, onClick, (defaults & 2) == 0 ? modifier : null, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton; bit k of defaults set = argument k takes its default (enabled = true). */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, ComposableLambdaImpl content, Composer composer, int changed,
            int defaults) {
        button(TEXT, onClick, (defaults & 2) == 0 ? modifier : null, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton. */
    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, ComposableLambdaImpl content, Composer composer, int changed,
            int defaults) {
        button(OUTLINED, onClick, (defaults & 2) == 0 ? modifier : null, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** FilledTonalButton, specialised without a defaults mask: the null objects are the defaults, enabled is given. */
    public static void FilledTonalButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, ComposableLambdaImpl content, Composer composer, int changed) {
        button(TONAL, onClick, modifier, enabled, content, composer);
    }

    /** The shared button: a clickable horizontal LinearLayout whose children come from its RowScope content. */
    static void button(int style, Function0 onClick, Modifier modifier, boolean enabled, ComposableLambdaImpl content, Composer composer) {
        // Unlike Compose, this stub ignores shape, colors, elevation, border, contentPadding and
        // interactionSource: the fill and content colours come from the scheme by style, the
        // corners are fixed at 20 dp, and there is no vertical padding.
        ColorScheme scheme = Widgets.colors(composer);
        long container = style == FILLED ? scheme.primary : style == TONAL ? scheme.secondaryContainer : 0L;
        long contentColor = style == FILLED ? scheme.onPrimary : style == TONAL ? scheme.onSecondaryContainer : scheme.primary;
        if (!enabled) {
            container = container == 0L ? 0L : Widgets.faded(scheme.onSurface, 0.12f);
            contentColor = Widgets.faded(scheme.onSurface, 0.38f);
        }
        LinearLayout view = composer.startView("material3.Button", Widgets::row, modifier);
        int padding = Widgets.px(view, style == TEXT ? 12 : 24);
        view.setPadding(padding, 0, padding, 0);
        view.setMinimumHeight(Widgets.px(view, 40));
        Widgets.background(view, container, style == OUTLINED ? (enabled ? scheme.outline : Widgets.faded(scheme.onSurface, 0.12f)) : 0L, 20);
        view.setEnabled(enabled);
        view.setOnClickListener(enabled ? v -> onClick.invoke() : null);
        view.setClickable(enabled);
        Widgets.withContent(composer, contentColor, Widgets.typography(composer).labelLarge,
                () -> content.invoke(Widgets.ROW_SCOPE, composer, 0));
        composer.endView();
        Widgets.describeByTexts(view);
    }
}
