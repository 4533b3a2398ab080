/*
 * Adapts a one-argument callback to target according to kind. Kind 0 calls target.invoke() only when
 * the argument is true, kind 1 checks the argument and then always calls it, and any other kind
 * calls requestFocus() on a FocusRequester target.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public KeyboardActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // The argument is unboxed here, so a null argument throws NullPointerException.
                if ((Boolean) arg) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                FocusRequester focusTarget = (FocusRequester) this.target;
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                try {
                    focusTarget.requestFocus();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
        }
    }
}
