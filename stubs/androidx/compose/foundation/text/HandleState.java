// Stand-in for Compose's HandleState: whether a text field shows a cursor or a selection.
package androidx.compose.foundation.text;

public enum HandleState {
    Cursor,
    Selection
}
