/*
 * Runs one deferred action chosen by kind. It connects the view model to a directory host's device
 * id, selects a display by id, or calls b() on a U.p_2 and then on an optional node.
 */
package app.ui;

import app.remote.SessionViewModel;
import com.melbelio.protocol.AccountSession;
import com.melbelio.protocol.DirectoryHost;
import com.melbelio.protocol.DisplayInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import m0.Q0_2;
import m0.o0_2;

public final class ActionRunner implements I1.a_2 {

    public final Object receiver;
    public final Object argument;
    public final int kind;

    public ActionRunner(Object receiver, int i, Object argument) {
        this.kind = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object a() {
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
                U.p_2 closeable = (U.p_2) this.argument;
                // Any Throwable from closeable.b() goes to ResultKt.createFailure instead of propagating, so the
                // node below is still handled. A null receiver is skipped.
                try {
                    closeable.b();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                Q0_2 node = (Q0_2) this.receiver;
                if (node != null) {
                    ((o0_2) node).b();
                }
                return Unit.INSTANCE;
        }
    }
}
