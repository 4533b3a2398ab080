package app.remote;

import com.melbelio.protocol.AccountSession;
import com.melbelio.protocol.Directory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LogoutTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SessionViewModel repo;
    public final AccountSession session;

    public LogoutTask(SessionViewModel connectionViewModel, AccountSession accountSession, Continuation continuation) {
        super(2, continuation);
        this.repo = connectionViewModel;
        this.session = accountSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogoutTask logoutTask = (LogoutTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logoutTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogoutTask logoutTask = new LogoutTask(this.repo, this.session, continuation);
        logoutTask.scope = obj;
        return logoutTask;
    }

    // Logs out at the directory server; failures are ignored.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SessionViewModel connectionViewModel = this.repo;
        AccountSession accountSession = this.session;
        try {
            new Directory(connectionViewModel.storage.getServer(), 0, 2, null).logout(accountSession.getToken());
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
