/*
 * Restarts RemoteComposables.StatsRow with its seven arguments and the changed mask captured when
 * the block was built.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.remote.SessionViewModel;
import app.remote.UiState;

import com.melbelio.protocol.FitMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * There is no kind field here. This block restarts only StatsRow, capturing each of its seven
 * arguments so a restart passes exactly what the first call received.
 */
public final class StatsRowRestart implements Function2 {
    public final SessionViewModel vm;
    public final UiState st;
    public final FitMode mode;
    /**
     * The callbacks are held as captured, so a restart hands StatsRow the same instances even if
     * the caller has since built new ones.
     */
    public final Function1 onFitModeChanged;
    public final Function0 onShowKeyboard;
    public final Function0 onShowHelp;
    public final Function0 onAskDisconnect;
    /**
     * This is the changed mask of the original call. It is kept unmodified, and bit 0 is added
     * only when invoke runs.
     */
    public final int changed;

    /**
     * The parameters follow StatsRow's own order, with the mask last, which matches how invoke
     * forwards them.
     */
    public StatsRowRestart(SessionViewModel vm, UiState st, FitMode mode, Function1 onFitModeChanged,
            Function0 onShowKeyboard, Function0 onShowHelp, Function0 onAskDisconnect, int changed) {
        this.vm = vm;
        this.st = st;
        this.mode = mode;
        this.onFitModeChanged = onFitModeChanged;
        this.onShowKeyboard = onShowKeyboard;
        this.onShowHelp = onShowHelp;
        this.onAskDisconnect = onAskDisconnect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The runtime's Int is ignored. The mask passed on is the captured one with bit 0 set
        // through updateChangedFlags, forcing StatsRow to recompose.
        RemoteComposables.StatsRow(this.vm, this.st, this.mode, this.onFitModeChanged, this.onShowKeyboard, this.onShowHelp,
                this.onAskDisconnect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
