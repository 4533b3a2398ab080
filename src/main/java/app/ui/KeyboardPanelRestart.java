/*
 * Restarts RemoteComposables.KeyboardPanel with the arguments captured when the block was built.
 * Kind 0 is the block of the early return without control, kind 1 the block of the full panel; both
 * restart the same call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.remote.SessionViewModel;
import app.remote.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeyboardPanelRestart implements Function2 {
    public final int kind;
    public final SessionViewModel vm;
    public final UiState st;
    public final Function0 onShowKeyboard;
    public final int changed;

    public KeyboardPanelRestart(SessionViewModel vm, UiState st, Function0 onShowKeyboard, int changed, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.st = st;
        this.onShowKeyboard = onShowKeyboard;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        RemoteComposables.KeyboardPanel(this.vm, this.st, this.onShowKeyboard, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
