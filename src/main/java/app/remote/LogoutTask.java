/*
 * Sends one logout for a given account session to the directory service at the server saved in the
 * view model's AppPrefs, as a coroutine body. invoke makes a fresh copy through create and runs it
 * once, discarding what invokeSuspend returns and always giving back Unit.
 */
package app.remote;

import com.melbelio.protocol.AccountSession;
import com.melbelio.protocol.Directory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LogoutTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SessionViewModel viewModel;
    public final AccountSession session;

    public LogoutTask(SessionViewModel viewModel, AccountSession accountSession, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.session = accountSession;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LogoutTask logoutTask = (LogoutTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        logoutTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LogoutTask logoutTask = new LogoutTask(this.viewModel, this.session, continuation);
        logoutTask.scope = value;
        return logoutTask;
    }

    // Logs out at the directory server; failures are ignored.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SessionViewModel viewModel = this.viewModel;
        AccountSession accountSession = this.session;
        try {
            // A null session throws inside the try and is swallowed like any other error; since no
            // outcome is returned, callers cannot tell whether the server accepted the logout.
            new Directory(viewModel.storage.getServer(), 0, 2, null).logout(accountSession.getToken());
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
