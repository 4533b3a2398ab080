// Stand-in for Material 3's DropdownMenuItem under its minified name: b hands on to A.IconButton.build.
package A;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public class s_2 {
    public static void b(L.a_2 text, Function0 onClick, Modifier modifier, L.a_2 leadingIcon, L.a_2 trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed,
            int defaults) {
        IconButton.build(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
                interactionSource, composer, changed, defaults);
    }
}
