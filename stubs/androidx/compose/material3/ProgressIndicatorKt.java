// Stand-in for Material 3's ProgressIndicatorKt: LinearProgressIndicator (indeterminate), a horizontal ProgressBar.
package androidx.compose.material3;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class ProgressIndicatorKt {
    /** Specialised without a defaults mask: 0L colours, 0 stroke cap and 0f gap are the defaults. */
    public static void LinearProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        ColorScheme scheme = Widgets.colors(composer);
        ProgressBar bar = composer.emitView("material3.LinearProgressIndicator", context -> {
            ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progress.setIndeterminate(true);
            return progress;
        }, modifier);
        int tint = Widgets.argb(color != 0L ? color : scheme.primary);
        if (bar.getIndeterminateTintList() == null || bar.getIndeterminateTintList().getDefaultColor() != tint) {
            bar.setIndeterminateTintList(ColorStateList.valueOf(tint));
        }
    }
}
