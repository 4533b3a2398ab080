// Stand-in for Compose's TextFieldValue: text, selection and composition (TextRange packed start << 32 | end).
package androidx.compose.ui.text.input;

import java.util.Objects;

public final class TextFieldValue {
    private final String text;
    private final long selection;
    private final Long composition;

    /** TextFieldValue(text, selection, composition = null): bit 0/1 of defaults set = "" / TextRange.Zero. */
    public TextFieldValue(String text, long selection, int defaults) {
        this((defaults & 1) != 0 ? "" : text, (defaults & 2) != 0 ? 0L : selection, (Long) null);
    }

    public TextFieldValue(String text, long selection, Long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    public String getText() {
        return text;
    }

    public long getSelection() {
        return selection;
    }

    /** The range the IME is composing, or null. */
    public Long getComposition() {
        return composition;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && text.equals(((TextFieldValue) other).text)
                && selection == ((TextFieldValue) other).selection
                && Objects.equals(composition, ((TextFieldValue) other).composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, selection, composition);
    }
}
