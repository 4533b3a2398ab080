// Stand-in for merged statics under a minified name: Compose's stringResource (A); c is the app's label composable.
package n0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
public class a_2 {
    /** Compose's stringResource(id): the app's string by its numeric id. */
    public static String A(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** The app's label composable: the text in the primary colour and label style; restarts through PreviewContent kind 0. */
    public static void c(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1785461022);
        int dirty = (changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(text, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.consume(TypographyKt.LocalTypography)).labelLarge, composer, dirty & 14, 0, 65530);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.PreviewContent(text, changed, 0);
        }
    }
}
