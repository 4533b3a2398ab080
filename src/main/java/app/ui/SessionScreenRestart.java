/*
 * Restarts one of two session composables with the view model, state and changed mask captured
 * when the block was built: kind 1 RemoteComposables.DisplaySelector, any other kind
 * RemoteComposables.RemoteSessionScreen.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.remote.SessionViewModel;
import app.remote.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class restarts two composables. Kind is fixed at construction and picks the target on every
 * invoke, so a block built for one screen never restarts the other.
 */
public final class SessionScreenRestart implements Function2 {
    public final int kind;
    public final SessionViewModel vm;
    public final UiState st;
    /**
     * This is the changed mask of the call that built this block. It is reused on every restart
     * instead of the value the runtime passes in.
     */
    public final int changed;

    public SessionScreenRestart(SessionViewModel vm, UiState st, int changed, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.st = st;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Int the runtime hands in is unboxed above and never used, so both branches depend
        // only on captured state.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 1:
                // Both branches set bit 0 before updateChangedFlags, so the restarted call is
                // forced to run rather than skipped as unchanged.
                RemoteComposables.DisplaySelector(this.vm, this.st, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                RemoteComposables.RemoteSessionScreen(this.vm, this.st, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
