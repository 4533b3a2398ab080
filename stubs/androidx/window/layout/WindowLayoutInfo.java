// Stand-in for androidx.window's WindowLayoutInfo: the display features of a window (here only folding features).
package androidx.window.layout;

import java.util.List;

public final class WindowLayoutInfo {
    public final List<FoldingFeature> displayFeatures;

    public WindowLayoutInfo(List<FoldingFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
