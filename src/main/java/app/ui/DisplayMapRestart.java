/*
 * Restarts RemoteComposables.DisplayMap with the arguments captured when the block was built. Kind
 * 0 is the block of the early return for an empty display list, kind 1 the block of the drawn map;
 * both restart the same call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.remote.SessionViewModel;
import app.remote.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayMapRestart implements Function2 {
    public final int kind;
    public final SessionViewModel vm;
    public final UiState st;
    public final Modifier modifier;
    public final int changed;

    public DisplayMapRestart(SessionViewModel vm, UiState st, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.st = st;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        RemoteComposables.DisplayMap(this.vm, this.st, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
