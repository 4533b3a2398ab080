/*
 * Fetches the account's host list from the stored server and returns it wrapped as a result. invoke
 * builds a fresh instance through create, and create keeps its object argument in scope. invokeSuspend then calls
 * Directory.myHosts with the session token and wraps either the value or the caught failure in
 * BoxedResult.
 */
package app.remote;

import com.melbelio.protocol.AccountSession;
import com.melbelio.protocol.Directory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadHostsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountSession session;
    public Object scope;
    public final SessionViewModel viewModel;

    public LoadHostsContinuation(SessionViewModel sessionViewModel, AccountSession accountSession, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionViewModel;
        this.session = accountSession;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadHostsContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadHostsContinuation loadHostsContinuation = new LoadHostsContinuation(this.viewModel, this.session, continuation);
        loadHostsContinuation.scope = value;
        return loadHostsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SessionViewModel sessionViewModel = this.viewModel;
        AccountSession accountSession = this.session;
        try {
            // Directory is created with the configured server, 0, 2 and null, and queried with the
            // token.
            outcome = new Directory(sessionViewModel.storage.getServer(), 0, 2, null).myHosts(accountSession.getToken());
        } catch (Throwable th) {
            // Every Throwable is caught and passed to ResultKt.createFailure. Like a successful value, it is
            // wrapped in BoxedResult, so nothing thrown by the lookup escapes invokeSuspend.
            outcome = ResultKt.createFailure(th);
        }
        return new BoxedResult(outcome);
    }
}
