// Stand-in for Material 3's LinearProgressIndicator (indeterminate) under its minified name: b is a horizontal indeterminate ProgressBar.
package A;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class Y0_2 {
    /** Specialised without a defaults mask: 0L colours, 0 stroke cap and 0f gap are the defaults. */
    public static void b(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        S_2 scheme = Widgets.colors(composer);
        ProgressBar bar = composer.emitView("A.LinearProgressIndicator", context -> {
            ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progress.setIndeterminate(true);
            return progress;
        }, modifier);
        int tint = Widgets.argb(color != 0L ? color : scheme.a);
        if (bar.getIndeterminateTintList() == null || bar.getIndeterminateTintList().getDefaultColor() != tint) {
            bar.setIndeterminateTintList(ColorStateList.valueOf(tint));
        }
    }
}
