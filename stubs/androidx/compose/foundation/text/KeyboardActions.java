// Stand-in for Compose's KeyboardActions: the callbacks run with a KeyboardActionScope on IME actions.
package androidx.compose.foundation.text;

public final class KeyboardActions {
    final I1.c_2 onDone;
    final I1.c_2 onGo;
    final I1.c_2 onNext;
    final I1.c_2 onPrevious;
    final I1.c_2 onSearch;
    final I1.c_2 onSend;

    /** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend): bit k of defaults set = callback k not given. */
    public KeyboardActions(I1.c_2 onDone, I1.c_2 onGo, I1.c_2 onNext, I1.c_2 onPrevious, I1.c_2 onSearch, I1.c_2 onSend,
            int defaults) {
        this.onDone = (defaults & 1) != 0 ? null : onDone;
        this.onGo = (defaults & 2) != 0 ? null : onGo;
        this.onNext = (defaults & 4) != 0 ? null : onNext;
        this.onPrevious = (defaults & 8) != 0 ? null : onPrevious;
        this.onSearch = (defaults & 16) != 0 ? null : onSearch;
        this.onSend = (defaults & 32) != 0 ? null : onSend;
    }
}
