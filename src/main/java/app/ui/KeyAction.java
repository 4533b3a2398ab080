/*
 * The keyboard panel's key callbacks. Kind 0 toggles a sticky modifier's code in the view model's
 * held set; kind 1 presses a special key with the held modifiers.
 */
package app.ui;

import app.remote.SessionViewModel;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowKt;

// Toggles a held modifier or presses a key, chosen by kind.
public final class KeyAction implements Function0 {
    public final int kind;
    public final SessionViewModel vm;
    public final int code;

    public KeyAction(SessionViewModel vm, int code, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Held codes keep the order they were pressed in; they go down in that order.
                StateFlowKt.update(this.vm.getHeldKeysHolder(),
                        held -> held.contains(this.code) ? SetsKt.minus(held, this.code) : SetsKt.plus(held, this.code));
                return Unit.INSTANCE;
            default:
                this.vm.pressWithModifiers(this.code);
                return Unit.INSTANCE;
        }
    }
}
