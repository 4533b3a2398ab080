// Stand-in for Compose's text-field selection state under a made-up name (the members the merged selection code calls).
package selection;

import layout.LayoutInfo;
import layout.SelectionAdjustment;
import textfield.SelectionMode;

public class SelectionState {
    public SelectionMode selectionMode = SelectionMode.Cursor;

    /** Moves the selection to the given position and returns the new packed range (here: collapsed at 0). */
    public static long updateSelection(SelectionState state, LayoutInfo layout, long position, boolean isStartHandle,
                                       boolean previousHandle, SelectionAdjustment adjustment, boolean isTouch) {
        return 0L;
    }

    public void setSelectionMode(SelectionMode mode) {
        this.selectionMode = mode;
    }
}
