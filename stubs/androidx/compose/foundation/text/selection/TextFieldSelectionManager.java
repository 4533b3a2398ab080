// Stand-in for Compose's TextFieldSelectionManager (the members the selection code calls).
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.input.TextFieldValue;

public class TextFieldSelectionManager {
    public HandleState handleState = HandleState.Cursor;

    /** Moves the selection of value to the given position and returns the new packed range (here: collapsed at 0). */
    public static long updateSelection(TextFieldSelectionManager manager, TextFieldValue value, long currentPosition,
            boolean isStartOfSelection, boolean isStartHandle, SelectionAdjustment adjustment,
            boolean isTouchBasedSelection) {
        return 0L;
    }

    public void setHandleState(HandleState handleState) {
        this.handleState = handleState;
    }
}
