/*
 * Writes a fixed or toggled value into one shared state object when invoked, with the integer
 * variant picking the update. Several variants repeat the same write, so one class serves many
 * call sites, and every branch returns the same Unit.INSTANCE value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared state-updating callback; variant selects which update is applied to the flag.
public final class FlagToggleAction implements Function0 {
    /**
     * Chosen at construction and never changed; any value outside 0 to 13 falls to the default
     * branch, which sets the toggle value to true.
     */
    public final int variant;
    public final MutableState flag;

    public FlagToggleAction(MutableState flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(true);
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(true);
                return Unit.INSTANCE;
            case 4:
                // Flips the stored Boolean, so false becomes true and true becomes false; the
                // value must already be a non-null Boolean or the cast or unboxing throws.
                MutableState mutableState = this.flag;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                // Stores an empty string, so a state used with this variant holds text rather than
                // a Boolean.
                this.flag.setValue("");
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState2 = this.flag;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                // Variants 7 to 10, 12 and the default go through RemoteComposables helpers
                // instead of writing the state directly.
                RemoteComposables.setExpandedValue(this.flag, true);
                return Unit.INSTANCE;
            case 8:
                RemoteComposables.setExpandedValue(this.flag, false);
                return Unit.INSTANCE;
            case 9:
                RemoteComposables.setToggleValue(this.flag, true);
                return Unit.INSTANCE;
            case 10:
                RemoteComposables.setToggleValue(this.flag, false);
                return Unit.INSTANCE;
            case 11:
                MutableState mutableState3 = this.flag;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                RemoteComposables.setToggleValue(this.flag, false);
                return Unit.INSTANCE;
            case 13:
                this.flag.setValue(true);
                return Unit.INSTANCE;
            default:
                RemoteComposables.setToggleValue(this.flag, true);
                return Unit.INSTANCE;
        }
    }
}
