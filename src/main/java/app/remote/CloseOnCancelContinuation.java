/*
 * Closes one RemoteSession when run; its code matches CloseSessionContinuation. e creates a fresh
 * instance through g and then runs j, which calls close on the captured session.
 */
package app.remote;

import com.melbelio.protocol.RemoteSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseOnCancelContinuation extends C1.i_2 implements Function2 {
    public final RemoteSession session;

    public CloseOnCancelContinuation(RemoteSession remoteSession, A1.d_2 continuation) {
        super(2, continuation);
        this.session = remoteSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseOnCancelContinuation) g((A1.d_2) obj2, (Q1.x_2) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final A1.d_2 g(A1.d_2 continuation, Object obj) {
        return new CloseOnCancelContinuation(this.session, continuation);
    }

    @Override
    public final Object j(Object obj) {
        B1.a_2 coroutineSingletons = B1.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing is checked before the call. The session's own close decides what a repeated call
        // does.
        this.session.close();
        return Unit.INSTANCE;
    }
}
