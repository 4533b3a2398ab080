// Stand-in for lifecycle-common's LifecycleCoroutineScopeImpl.register() block under its minified name: the scope starts observing its lifecycle, or is cancelled when that lifecycle is already destroyed.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobKt;

public final class p_2 implements I1.e_2 {
    private final q_2 scope;

    public p_2(q_2 scope, Object completion) {
        this.scope = scope;
    }

    @Override
    public Object e(Object coroutineScope, Object completion) {
        if (scope.lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            scope.lifecycle.addObserver(scope.impl);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), (CancellationException) null);
        }
        return w1.m_2.a;
    }
}
