// Stand-in for Material 3's AndroidAlertDialog_androidKt: AlertDialog is a scrim over the window with a centred panel.
package androidx.compose.material3;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.activity.compose.BackHandlers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Mod;
import androidx.compose.ui.ModSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public class AndroidAlertDialog_androidKt {
    /**
     * AlertDialog: a scrim over the window with a centred panel holding the title, the text and the buttons.
     * A tap on the scrim or Back calls onDismissRequest.
     */
    public static void AlertDialog(Function0 onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier,
            ComposableLambdaImpl dismissButton, ComposableLambdaImpl icon, ComposableLambdaImpl title, ComposableLambdaImpl text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceableGroup(-2059131734);
        BackHandlers.Registration dismissal = composer.remember(BackHandlers.Registration::new);
        dismissal.show(onDismissRequest);
        ColorScheme scheme = Widgets.colors(composer);
        Typography type = Widgets.typography(composer);

        // Unlike Compose, which shows AlertDialog in its own dialog window and honours
        // DialogProperties, this stub draws into an overlay and ignores properties, so Back and a
        // tap on the scrim always dismiss.
        FrameLayout scrim = composer.startOverlay("material3.AlertDialog");
        scrim.setBackgroundColor(0x52000000);
        scrim.setOnClickListener(v -> dismissal.dismiss());
        int screenWidthDp = scrim.getResources().getConfiguration().screenWidthDp;
        float widthDp = Math.min(560, screenWidthDp - 48);
        LinearLayout panel = composer.startView("material3.AlertDialog.panel", Widgets::column,
                Mod.then((defaults & 4) == 0 ? modifier : null, spec -> {
                    spec.widthDp = widthDp;
                    spec.align = () -> Gravity.CENTER;
                }));
        int padding = Widgets.px(panel, 24);
        panel.setPadding(padding, padding, padding, padding);
        panel.setClickable(true);
        // A containerColor of 0 falls back to surfaceContainerHigh here, and shape, tonalElevation
        // and the icon, title and text content colours are ignored in favour of fixed scheme
        // colours, unlike Compose, which uses the values given.
        Widgets.background(panel, (defaults & 0x100) == 0 && containerColor != 0L ? containerColor : scheme.surfaceContainerHigh, 0L, 28);
        if ((defaults & 0x10) == 0 && icon != null) {
            slot(composer, "material3.AlertDialog.icon", icon, scheme.onSurfaceVariant, type.headlineSmall, 16, null);
        }
        if ((defaults & 0x20) == 0 && title != null) {
            slot(composer, "material3.AlertDialog.title", title, scheme.onSurface, type.headlineSmall, 16, null);
        }
        if ((defaults & 0x40) == 0 && text != null) {
            slot(composer, "material3.AlertDialog.text", text, scheme.onSurfaceVariant, type.bodyMedium, 24, spec -> spec.weight = 1f);
        }
        LinearLayout buttons = composer.startView("material3.AlertDialog.buttons", Widgets::row, Mod.then(null, spec -> spec.fillWidth = true));
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        Widgets.withContent(composer, scheme.primary, type.labelLarge, () -> {
            if ((defaults & 8) == 0 && dismissButton != null) {
                dismissButton.invoke(composer, 0);
            }
            confirmButton.invoke(composer, 0);
        });
        composer.endView();
        composer.endView();
        composer.endView();
        composer.endReplaceableGroup(false);
    }

    /** One content slot of the dialog panel with its colour and style, bottomDp below it. */
    private static void slot(Composer composer, String kind, ComposableLambdaImpl content, long color, TextStyle style,
            float bottomDp, java.util.function.Consumer<ModSpec> layout) {
        FrameLayout box = composer.startView(kind, FrameLayout::new, Mod.then(null, spec -> {
            spec.fillWidth = true;
            if (layout != null) {
                layout.accept(spec);
            }
        }));
        box.setPadding(0, 0, 0, Widgets.px(box, bottomDp));
        Widgets.withContent(composer, color, style, () -> content.invoke(composer, 0));
        composer.endView();
    }
}
