/*
 * Closes one RemoteSession when run; its code matches CloseSessionContinuation. invoke creates a fresh
 * instance through create and then runs invokeSuspend, which calls close on the captured session.
 */
package app.remote;

import com.melbelio.protocol.RemoteSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseOnCancelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteSession session;

    public CloseOnCancelContinuation(RemoteSession remoteSession, Continuation continuation) {
        super(2, continuation);
        this.session = remoteSession;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CloseOnCancelContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CloseOnCancelContinuation(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing is checked before the call. The session's own close decides what a repeated call
        // does.
        this.session.close();
        return Unit.INSTANCE;
    }
}
