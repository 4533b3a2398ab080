/*
 * Two contents over the view model and one state, chosen by kind. Kind 0 is the body of the app's
 * surface: the session screen, with the host's notice over it, while the collected UiState says
 * Connected, the home screen otherwise. Kind 1 is the confirm button of the disconnect dialog, whose action closes the dialog
 * and the session.
 */
package app.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import app.remote.ConnectPhase;
import app.remote.SessionViewModel;
import app.remote.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectionStatusContent implements Function2 {
    public final int kind;
    public final SessionViewModel vm;
    /**
     * Kind 0: the collected session state (a UiState). Kind 1: the disconnect dialog's flag.
     */
    public final MutableState state;

    public ConnectionStatusContent(SessionViewModel vm, MutableState state, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiState st = (UiState) this.state.getValue();
                    // Each screen sits in its own group, so switching phase drops the other
                    // screen's remembered state.
                    if (st.phase == ConnectPhase.Connected) {
                        composer.startReplaceableGroup(-1360518541);
                        RemoteComposables.RemoteSessionScreen(this.vm, st, composer, 0);
                        // The host's last notice (SessionEventListener.onNotice) is shown over the session, at the
                        // bottom in the middle.
                        if (st.notice != null) {
                            TextKt.Text(st.notice, BoxScopeInstance.INSTANCE.align(Alignment.BottomCenter), 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                        }
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1360513810);
                        // While an attempt is connecting the home screen's inputs are disabled.
                        HomeComposables.HomeScreen(this.vm, st.phase == ConnectPhase.Connecting, composer, 0);
                        composer.endReplaceableGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(1871370420);
                    boolean changed = composer2.changed(this.state) | composer2.changedInstance(this.vm);
                    Object cached = composer2.rememberedValue();
                    if (changed || cached == Composer.Empty) {
                        cached = new DialogCloseAction(this.vm, this.state, 1);
                        composer2.updateRememberedValue(cached);
                    }
                    Function0 onConfirm = (Function0) cached;
                    composer2.endReplaceableGroup(false);
                    ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null, SettingsLambdas.disconnectLabel, composer2,
                            805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
