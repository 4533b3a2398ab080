/*
 * Closes one RemoteSession when run. e builds a fresh instance for the given continuation through
 * g, then runs j, which calls close on the session.
 */
package app.remote;

import com.melbelio.protocol.RemoteSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseSessionContinuation extends C1.i_2 implements Function2 {
    public final RemoteSession session;

    public CloseSessionContinuation(RemoteSession remoteSession, A1.d_2 continuation) {
        super(2, continuation);
        this.session = remoteSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Q1.x_2 but never used after that.
        return ((CloseSessionContinuation) g((A1.d_2) obj2, (Q1.x_2) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final A1.d_2 g(A1.d_2 continuation, Object obj) {
        return new CloseSessionContinuation(this.session, continuation);
    }

    @Override
    public final Object j(Object obj) {
        B1.a_2 coroutineSingletons = B1.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // close runs unconditionally. A second run closes the same session again.
        this.session.close();
        return Unit.INSTANCE;
    }
}
