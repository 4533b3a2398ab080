// Stand-in for Material 3's CardKt: Card and ElevatedCard (a rounded vertical LinearLayout, ColumnScope content).
package androidx.compose.material3;

import android.widget.LinearLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public class CardKt {
    /** Card(modifier, shape, colors, elevation, border, content); bit k of defaults set = argument k takes its default. */
    public static void Card(Modifier modifier, Object shape, Object colors, Object elevation, Object border, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        card(Widgets.colors(composer).surfaceContainerHighest, 0f, (defaults & 1) == 0 ? modifier : null, content, composer);
    }

    /** ElevatedCard(modifier, shape, colors, elevation, content). */
    public static void ElevatedCard(Modifier modifier, Object shape, Object colors, Object elevation, ComposableLambdaImpl content, Composer composer,
            int changed, int defaults) {
        card(Widgets.colors(composer).surfaceContainerLow, 1f, (defaults & 1) == 0 ? modifier : null, content, composer);
    }

    private static void card(long fill, float elevationDp, Modifier modifier, ComposableLambdaImpl content, Composer composer) {
        ColorScheme scheme = Widgets.colors(composer);
        LinearLayout card = composer.startView("material3.Card", Widgets::column, modifier);
        Widgets.background(card, fill, 0L, 12);
        card.setElevation(Widgets.px(card, elevationDp));
        Widgets.withContent(composer, scheme.onSurface, (TextStyle) composer.consume(TextKt.LocalTextStyle),
                () -> content.invoke(Widgets.COLUMN_SCOPE, composer, 0));
        composer.endView();
    }
}
