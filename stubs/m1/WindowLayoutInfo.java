// Stand-in for androidx.window's WindowLayoutInfo under a made-up name: the display features of a window (here only folding features).
package m1;

import java.util.List;

public final class WindowLayoutInfo {
    public final List<FoldingFeature> displayFeatures;

    public WindowLayoutInfo(List<FoldingFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
