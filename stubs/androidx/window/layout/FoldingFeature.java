// Stand-in for androidx.window's FoldingFeature (the hardware one): a fold or hinge, its bounds in window pixels and its state.
package androidx.window.layout;

import android.graphics.Rect;

public final class FoldingFeature {
    public static final int FOLD = 1;
    public static final int HINGE = 2;
    public static final int HALF_OPENED = 2;

    public final Rect bounds;
    public final int type;
    public final int state;

    public FoldingFeature(Rect bounds, int type, int state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
    }

    /** A feature wider than tall runs horizontally. */
    public boolean isHorizontal() {
        return bounds.width() > bounds.height();
    }

    /** A hinge always splits the window in two; a fold only when half open. */
    public boolean isSeparating() {
        return type == HINGE || state == HALF_OPENED;
    }
}
