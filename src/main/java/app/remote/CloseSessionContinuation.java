/*
 * Closes one RemoteSession when run. invoke builds a fresh instance for the given continuation through
 * create, then runs invokeSuspend, which calls close on the session.
 */
package app.remote;

import com.melbelio.protocol.RemoteSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteSession session;

    public CloseSessionContinuation(RemoteSession remoteSession, Continuation continuation) {
        super(2, continuation);
        this.session = remoteSession;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument is cast to CoroutineScope but never used after that.
        return ((CloseSessionContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CloseSessionContinuation(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // close runs unconditionally. A second run closes the same session again.
        this.session.close();
        return Unit.INSTANCE;
    }
}
