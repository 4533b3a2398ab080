/*
 * Closes one of the session screen's dialogs through its flag, chosen by kind, and does what the
 * dialog asked for. Kind 1 is the disconnect confirmation: the session is closed off the main
 * thread, since close waits for the writer. Kind 2 dismisses the gesture help and remembers in the
 * preferences that it was seen, so it is not shown again.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.remote.CloseSessionContinuation;
import app.remote.SessionViewModel;

import com.melbelio.protocol.RemoteSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogCloseAction implements Function0 {
    public final int kind;
    public final SessionViewModel vm;
    public final MutableState flag;

    public DialogCloseAction(SessionViewModel vm, MutableState flag, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                this.flag.setValue(Boolean.FALSE);
                RemoteSession session = this.vm.session;
                // The session listener's onClosed then returns the state to idle, which shows the
                // home screen again.
                if (session != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CloseSessionContinuation(session, null));
                }
                return Unit.INSTANCE;
            }
            default:
                this.flag.setValue(Boolean.FALSE);
                this.vm.storage.prefs.edit().putBoolean("gesture_help_seen", true).apply();
                return Unit.INSTANCE;
        }
    }
}
