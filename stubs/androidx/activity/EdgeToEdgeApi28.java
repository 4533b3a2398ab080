// Stand-in for androidx.activity's EdgeToEdgeApi28: content also goes under a short-edge display cut-out.
package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
