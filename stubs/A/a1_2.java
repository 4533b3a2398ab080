// Stand-in for merged Material 3 statics under a minified name: b Button, h TextButton, e FilledTonalButton, g OutlinedButton, f HorizontalDivider, j dynamicTonalPalette.
package A;

import android.R;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public class a1_2 {
    static final int TEXT = 0;
    static final int FILLED = 1;
    static final int TONAL = 2;
    static final int OUTLINED = 3;

    /** Button; bit k of defaults set = argument k takes its default (enabled = true). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, L.a_2 content, Composer composer, int changed,
            int defaults) {
        button(FILLED, onClick, (defaults & 2) == 0 ? modifier : null, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton. */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, L.a_2 content, Composer composer, int changed,
            int defaults) {
        ThemeFactory.actionButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** OutlinedButton. */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, L.a_2 content, Composer composer, int changed,
            int defaults) {
        button(OUTLINED, onClick, (defaults & 2) == 0 ? modifier : null, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** FilledTonalButton, specialised without a defaults mask: the null objects are the defaults, enabled is given. */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, L.a_2 content, Composer composer, int changed) {
        button(TONAL, onClick, modifier, enabled, content, composer);
    }

    /** HorizontalDivider without a defaults mask: 0 thickness is 1 dp, 0L colour is outlineVariant. */
    public static void f(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        float heightDp = thickness == 0f ? 1f : thickness;
        long fill = color != 0L ? color : Widgets.colors(composer).B;
        View line = composer.emitView("A.HorizontalDivider", View::new, Mod.then(modifier, spec -> {
            spec.fillWidth = true;
            spec.heightDp = heightDp;
        }));
        line.setBackgroundColor(Widgets.argb(fill));
    }

    /** dynamicTonalPalette(context): tones from the system accent and neutral colours (the nearest tone where none exists). */
    public static v1_2 j(Context context) {
        int[] ids = {
                R.color.system_neutral1_0, R.color.system_neutral1_10, R.color.system_neutral1_50,
                R.color.system_neutral1_50, R.color.system_neutral1_50, R.color.system_neutral1_100,
                R.color.system_neutral1_100, R.color.system_neutral1_100,
                R.color.system_neutral2_200, R.color.system_neutral2_400, R.color.system_neutral2_500,
                R.color.system_neutral2_700,
                R.color.system_neutral1_800, R.color.system_neutral1_800, R.color.system_neutral1_800,
                R.color.system_neutral1_800, R.color.system_neutral1_900, R.color.system_neutral1_900,
                R.color.system_neutral1_900, R.color.system_neutral1_1000, R.color.system_neutral1_1000,
                R.color.system_accent1_0, R.color.system_accent1_100, R.color.system_accent1_200,
                R.color.system_accent1_600, R.color.system_accent1_700, R.color.system_accent1_800,
                R.color.system_accent1_900,
                R.color.system_accent2_0, R.color.system_accent2_100, R.color.system_accent2_200,
                R.color.system_accent2_600, R.color.system_accent2_700, R.color.system_accent2_800,
                R.color.system_accent2_900,
                R.color.system_accent3_0, R.color.system_accent3_100, R.color.system_accent3_200,
                R.color.system_accent3_600, R.color.system_accent3_700, R.color.system_accent3_800,
                R.color.system_accent3_900};
        long[] tone = new long[ids.length];
        for (int k = 0; k < ids.length; k++) {
            tone[k] = Q_2.a.a(context, ids[k]);
        }
        return new v1_2(tone);
    }

    /** The shared button: a clickable horizontal LinearLayout whose children come from its RowScope content. */
    static void button(int style, Function0 onClick, Modifier modifier, boolean enabled, L.a_2 content, Composer composer) {
        S_2 scheme = Widgets.colors(composer);
        long container = style == FILLED ? scheme.a : style == TONAL ? scheme.h : 0L;
        long contentColor = style == FILLED ? scheme.b : style == TONAL ? scheme.i : scheme.a;
        if (!enabled) {
            container = container == 0L ? 0L : Widgets.faded(scheme.q, 0.12f);
            contentColor = Widgets.faded(scheme.q, 0.38f);
        }
        LinearLayout view = composer.startView("A.Button", a1_2::row, modifier);
        int padding = Widgets.px(view, style == TEXT ? 12 : 24);
        view.setPadding(padding, 0, padding, 0);
        view.setMinimumHeight(Widgets.px(view, 40));
        Widgets.background(view, container, style == OUTLINED ? (enabled ? scheme.A : Widgets.faded(scheme.q, 0.12f)) : 0L, 20);
        view.setEnabled(enabled);
        view.setOnClickListener(enabled ? v -> onClick.invoke() : null);
        view.setClickable(enabled);
        Widgets.withContent(composer, contentColor, Widgets.typography(composer).m,
                () -> content.invoke(Widgets.ROW_SCOPE, composer, 0));
        composer.endView();
        Widgets.describeByTexts(view);
    }

    static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        return row;
    }
}
