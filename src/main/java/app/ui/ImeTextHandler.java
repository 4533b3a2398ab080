/*
 * The hidden IME field's onValueChange: each edit goes through the tracker, whose actions reach the
 * host in order (text as a Text message, Enter and Backspace as key presses), then the field shows
 * either the edit or, after a reset, the bare sentinel again.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.remote.SessionViewModel;

import com.melbelio.protocol.ImeTextTracker;
import com.melbelio.protocol.KeyMap;
import com.melbelio.protocol.Message;
import com.melbelio.protocol.RemoteSession;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImeTextHandler implements Function1 {
    public final int kind;
    public final ImeTextTracker tracker;
    public final SessionViewModel vm;
    public final MutableState inputState;

    public ImeTextHandler(ImeTextTracker tracker, SessionViewModel vm, MutableState inputState, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.vm = vm;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object valueArg) {
        TextFieldValue value = (TextFieldValue) valueArg;
        Intrinsics.checkNotNullParameter(value, "it");
        // While the IME composes (a Hangul syllable, a suggestion), the buffer is forwarded up to the
        // cursor and the field is kept, so the composing text is replaced on the host as it changes.
        // A committed edit has no composition: the whole buffer is forwarded and the field resets.
        Integer cursor = null;
        if (value.getComposition() != null) {
            long selection = value.getSelection();
            cursor = Math.max((int) (selection >> 32), (int) selection);
        }
        Pair result = this.tracker.onChange(value.getText(), cursor);
        for (ImeTextTracker.Action action : (List<ImeTextTracker.Action>) result.getFirst()) {
            if (action instanceof ImeTextTracker.Action.Text) {
                RemoteSession session = this.vm.session;
                if (session != null) {
                    session.send(new Message.Text(((ImeTextTracker.Action.Text) action).getText()));
                }
            } else if (action instanceof ImeTextTracker.Action.Backspace) {
                int count = ((ImeTextTracker.Action.Backspace) action).getCount();
                for (int i = 0; i < count; i++) {
                    this.vm.pressKeys(KeyMap.KEY_BACKSPACE);
                }
            } else {
                this.vm.pressKeys(KeyMap.KEY_ENTER);
            }
        }
        this.inputState.setValue(((Boolean) result.getSecond()).booleanValue()
                ? new TextFieldValue("\u200b", TextRangeKt.TextRange(1, 1), 4) : value);
        return Unit.INSTANCE;
    }
}
