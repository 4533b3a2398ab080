/*
 * Restarts RemoteComposables.RemoteScaffold with the view model and changed mask captured when the
 * block was built.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.remote.SessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoked with a Composer and a boxed Int, and on each call it repeats the RemoteScaffold call on
 * the composer it is handed.
 */
public final class RemoteScaffoldRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final SessionViewModel vm;

    public RemoteScaffoldRestart(int changed, int kind, SessionViewModel vm) {
        this.changed = changed;
        this.kind = kind;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The runtime's Int is unboxed and then ignored. The mask passed on is the captured one
        // with bit 0 set, which makes the restarted call run instead of skip.
        RemoteComposables.RemoteScaffold(this.vm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
