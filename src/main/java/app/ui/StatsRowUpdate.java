/*
 * Restarts RemoteComposables.StatsRow with its seven arguments and the changed mask captured when
 * the block was built.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.remote.SessionViewModel;
import app.remote.UiState;

import com.melbelio.protocol.FitMode;

import kotlin.Unit;

public final class StatsRowUpdate implements I1.e_2 {
    public final SessionViewModel vm;
    public final UiState st;
    public final FitMode mode;
    public final I1.SessionListener2 onFitModeChanged;
    public final I1.Action onShowKeyboard;
    public final I1.Action onShowHelp;
    public final I1.Action onAskDisconnect;
    public final int changed;

    public StatsRowUpdate(SessionViewModel vm, UiState st, FitMode mode, I1.SessionListener2 onFitModeChanged,
            I1.Action onShowKeyboard, I1.Action onShowHelp, I1.Action onAskDisconnect, int changed) {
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
    public final Object e(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RemoteComposables.StatsRow(this.vm, this.st, this.mode, this.onFitModeChanged, this.onShowKeyboard, this.onShowHelp,
                this.onAskDisconnect, composer, D.d_2.S(this.changed | 1));
        return Unit.INSTANCE;
    }
}
