/*
 * Fetches the account's host list from the stored server and returns it wrapped as a result. e
 * builds a fresh instance through g, and g keeps its object argument in result. j then calls
 * Directory.myHosts with the session token and wraps either the value or the caught failure in
 * w1.j_2.
 */
package app.remote;

import com.melbelio.protocol.AccountSession;
import com.melbelio.protocol.Directory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadHostsContinuation extends C1.i_2 implements Function2 {
    public final AccountSession session;
    public Object result;
    public final SessionViewModel viewModel;

    public LoadHostsContinuation(SessionViewModel sessionViewModel, AccountSession accountSession, A1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = sessionViewModel;
        this.session = accountSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadHostsContinuation) g((A1.d_2) obj2, (Q1.x_2) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final A1.d_2 g(A1.d_2 continuation, Object obj) {
        LoadHostsContinuation loadHostsContinuation = new LoadHostsContinuation(this.viewModel, this.session, continuation);
        loadHostsContinuation.result = obj;
        return loadHostsContinuation;
    }

    @Override
    public final Object j(Object obj) {
        Object failure;
        B1.a_2 coroutineSingletons = B1.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Q1.x_2 coroutineScope = (Q1.x_2) this.result;
        SessionViewModel sessionViewModel = this.viewModel;
        AccountSession accountSession = this.session;
        try {
            // Directory is created with the configured server, 0, 2 and null, and queried with the
            // token.
            failure = new Directory(sessionViewModel.storage.getServer(), 0, 2, null).myHosts(accountSession.getToken());
        } catch (Throwable th) {
            // Every Throwable is caught and passed to ResultKt.createFailure. Like a successful value, it is
            // wrapped in w1.j_2, so nothing thrown by the lookup escapes j.
            failure = ResultKt.createFailure(th);
        }
        return new w1.j_2(failure);
    }
}
