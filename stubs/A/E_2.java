// Stand-in for Material 3's CardKt under its minified name: a is Card, b ElevatedCard (a rounded vertical LinearLayout, ColumnScope content).
package A;

import android.widget.LinearLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public class E_2 {
    /** Card(modifier, shape, colors, elevation, border, content); bit k of defaults set = argument k takes its default. */
    public static void a(Modifier modifier, Object shape, Object colors, Object elevation, Object border, L.a_2 content,
            Composer composer, int changed, int defaults) {
        card(Widgets.colors(composer).G, 0f, (defaults & 1) == 0 ? modifier : null, content, composer);
    }

    /** ElevatedCard(modifier, shape, colors, elevation, content). */
    public static void b(Modifier modifier, Object shape, Object colors, Object elevation, L.a_2 content, Composer composer,
            int changed, int defaults) {
        card(Widgets.colors(composer).H, 1f, (defaults & 1) == 0 ? modifier : null, content, composer);
    }

    private static void card(long fill, float elevationDp, Modifier modifier, L.a_2 content, Composer composer) {
        S_2 scheme = Widgets.colors(composer);
        LinearLayout card = composer.startView("A.Card", ThemeFactory::column, modifier);
        Widgets.background(card, fill, 0L, 12);
        card.setElevation(Widgets.px(card, elevationDp));
        Widgets.withContent(composer, scheme.q, (TextStyle) composer.consume(Widgets.TEXT_STYLE),
                () -> content.invoke(Widgets.COLUMN_SCOPE, composer, 0));
        composer.endView();
    }
}
