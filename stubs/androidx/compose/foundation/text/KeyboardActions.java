// Stand-in for Compose's KeyboardActions: the callbacks run with a KeyboardActionScope on IME actions.
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class KeyboardActions {
    final Function1 onDone;
    final Function1 onGo;
    final Function1 onNext;
    final Function1 onPrevious;
    final Function1 onSearch;
    final Function1 onSend;

    /** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend): bit k of defaults set = callback k not given. */
    public KeyboardActions(Function1 onDone, Function1 onGo, Function1 onNext, Function1 onPrevious, Function1 onSearch, Function1 onSend,
            int defaults) {
        this.onDone = (defaults & 1) != 0 ? null : onDone;
        this.onGo = (defaults & 2) != 0 ? null : onGo;
        this.onNext = (defaults & 4) != 0 ? null : onNext;
        this.onPrevious = (defaults & 8) != 0 ? null : onPrevious;
        this.onSearch = (defaults & 16) != 0 ? null : onSearch;
        this.onSend = (defaults & 32) != 0 ? null : onSend;
    }
}
