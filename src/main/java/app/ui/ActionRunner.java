/*
 * Runs one deferred action chosen by kind. It connects the view model to a directory host's device
 * id, selects a display by id, or calls requestFocus() on a FocusRequester and then show() on an optional keyboard controller.
 */
package app.ui;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.remote.SessionViewModel;
import com.melbelio.protocol.AccountSession;
import com.melbelio.protocol.DirectoryHost;
import com.melbelio.protocol.DisplayInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements Function0 {

    public final Object receiver;
    public final Object argument;
    public final int kind;

    public ActionRunner(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionViewModel sessionViewModel = (SessionViewModel) this.receiver;
                // getClass() makes a null receiver throw NullPointerException before the host is
                // read.
                sessionViewModel.getClass();
                DirectoryHost directoryHost = (DirectoryHost) this.argument;
                Intrinsics.checkNotNullParameter(directoryHost, "h");
                String deviceId = directoryHost.getDeviceId();
                AccountSession currentSession = sessionViewModel.currentSession();
                // The account key comes from the current session; when there is no session, null
                // is passed in its place.
                SessionViewModel.connect$default(sessionViewModel, deviceId, null, currentSession != null ? currentSession.getAccountKey() : null, 4);
                return Unit.INSTANCE;
            case 1:
                int id = ((DisplayInfo) this.argument).getId();
                ((SessionViewModel) this.receiver).selectDisplay(id);
                return Unit.INSTANCE;
            default:
                FocusRequester focusRequester = (FocusRequester) this.argument;
                // Any Throwable from focusRequester.requestFocus() goes to ResultKt.createFailure instead of propagating, so the
                // keyboard controller below is still handled. A null receiver is skipped.
                try {
                    focusRequester.requestFocus();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.receiver;
                if (keyboardController != null) {
                    ((DelegatingSoftwareKeyboardController) keyboardController).show();
                }
                return Unit.INSTANCE;
        }
    }
}
