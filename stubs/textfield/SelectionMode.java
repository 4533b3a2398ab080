// Stand-in for Compose's text selection mode under a made-up name.
package textfield;

public enum SelectionMode {
    Cursor,
    Selection
}
