/*
 * Collapses the shared expanded state and then invokes the wrapped callback, so the menu is
 * already closed when the action runs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Collapses the menu state, then runs the wrapped action.
public final class ResetThenRunAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MutableState flag;

    public ResetThenRunAction(Function0 action, MutableState flag, int variant) {
        this.variant = variant;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Both variants run the same two steps in the same order; the variant only tells instances
        // apart.
        switch (this.variant) {
            case 0:
                RemoteComposables.setExpandedValue(this.flag, false);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                RemoteComposables.setExpandedValue(this.flag, false);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
