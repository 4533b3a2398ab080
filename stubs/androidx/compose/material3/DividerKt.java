// Stand-in for Material 3's DividerKt: HorizontalDivider is a full-width View of its thickness and colour.
package androidx.compose.material3;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;

public final class DividerKt {
    /** HorizontalDivider, called without a defaults mask: 0 thickness is 1 dp, 0L colour is outlineVariant. */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        float heightDp = thickness == 0f ? 1f : thickness;
        long fill = color != 0L ? color : Widgets.colors(composer).outlineVariant;
        View line = composer.emitView("material3.HorizontalDivider", View::new, Mod.then(modifier, spec -> {
            spec.fillWidth = true;
            spec.heightDp = heightDp;
        }));
        line.setBackgroundColor(Widgets.argb(fill));
    }
}
