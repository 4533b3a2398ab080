// Stand-in for Compose's BasicTextFieldKt: BasicTextField is an EditText that reports edits to onValueChange and shows the value it is given.
package androidx.compose.foundation.text;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

public class BasicTextFieldKt {
    /**
     * BasicTextField(value: TextFieldValue, onValueChange, modifier, …): the call has no defaults mask, so every other
     * argument is a placeholder for its default (enabled, editable, multi-line, no transformation).
     */
    public static void BasicTextField(TextFieldValue value, Function1 onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, Object cursorBrush, Object decorationBox, Composer composer, int changed,
            int changed1) {
        Field field = composer.emitView("BasicTextField", Field::new, modifier);
        field.configure(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_UNSPECIFIED,
                null);
        field.bind(onValueChange, true);
        field.show(value);
    }

    /** The EditText of a text field; the same instance stays while the field keeps its place. */
    public static final class Field extends EditText {
        private Function1 onValueChange;
        private boolean reportsValue;
        private KeyboardActions keyboardActions;
        private Object last;
        private boolean muted;

        public Field(Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!muted && onValueChange != null) {
                        last = reportsValue ? value() : s.toString();
                        onValueChange.invoke(last);
                        // A value the state refuses or rewrites must come back to the field.
                        Composer.invalidate();
                    }
                }
            });
            setOnEditorActionListener((view, actionId, event) -> {
                int action = actionId != EditorInfo.IME_NULL ? actionId : getImeOptions() & EditorInfo.IME_MASK_ACTION;
                Function1 callback = keyboardActions == null ? null
                        : action == EditorInfo.IME_ACTION_DONE ? keyboardActions.onDone
                        : action == EditorInfo.IME_ACTION_GO ? keyboardActions.onGo
                        : action == EditorInfo.IME_ACTION_NEXT ? keyboardActions.onNext
                        : action == EditorInfo.IME_ACTION_PREVIOUS ? keyboardActions.onPrevious
                        : action == EditorInfo.IME_ACTION_SEARCH ? keyboardActions.onSearch
                        : action == EditorInfo.IME_ACTION_SEND ? keyboardActions.onSend : null;
                if (callback == null) {
                    return false;
                }
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    callback.invoke(new KeyboardActionScope() {
                    });
                }
                return true;
            });
        }

        /** The callback of this pass; reportsValue: it takes a TextFieldValue (BasicTextField), else the String. */
        public void bind(Function1 onValueChange, boolean reportsValue) {
            this.onValueChange = onValueChange;
            this.reportsValue = reportsValue;
        }

        /** Input type, IME action and keyboard actions, changed only when they differ. */
        public void configure(int inputType, int imeOptions, KeyboardActions keyboardActions) {
            this.keyboardActions = keyboardActions;
            if (getInputType() != inputType) {
                int start = getSelectionStart();
                int end = getSelectionEnd();
                setInputType(inputType);
                if (start >= 0 && end <= length()) {
                    setSelection(start, end);
                }
            }
            if (getImeOptions() != imeOptions) {
                setImeOptions(imeOptions);
            }
        }

        /** What the field holds now: text, selection and the IME's composing range. */
        private TextFieldValue value() {
            Editable text = getText();
            int composingStart = BaseInputConnection.getComposingSpanStart(text);
            int composingEnd = BaseInputConnection.getComposingSpanEnd(text);
            Long composition = composingStart >= 0 && composingEnd >= 0
                    ? TextRangeKt.TextRange(Math.min(composingStart, composingEnd), Math.max(composingStart, composingEnd))
                    : null;
            return new TextFieldValue(text.toString(),
                    TextRangeKt.TextRange(Selection.getSelectionStart(text), Selection.getSelectionEnd(text)),
                    composition);
        }

        /** Shows a value from outside (the cursor at its end) without reporting it back; the field's own echo is left alone. */
        public void show(String text) {
            if (text.equals(last)) {
                return;
            }
            last = text;
            if (!text.contentEquals(getText())) {
                muted = true;
                setText(text);
                setSelection(text.length());
                muted = false;
            }
        }

        /** Shows a TextFieldValue from outside: its text and selection, without reporting them back. */
        public void show(TextFieldValue value) {
            if (value.equals(last)) {
                return;
            }
            last = value;
            muted = true;
            if (!value.getText().contentEquals(getText())) {
                setText(value.getText());
            }
            int length = length();
            int start = Math.min((int) (value.getSelection() >> 32), length);
            int end = Math.min((int) value.getSelection(), length);
            if (getSelectionStart() != start || getSelectionEnd() != end) {
                setSelection(start, end);
            }
            muted = false;
        }
    }
}
