// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under a made-up package: create takes the completion first. Plain: nothing suspends.
package lambdas;

import coroutines.Continuation;

public abstract class SuspendLambda implements Continuation {
    public SuspendLambda(int arity, Continuation completion) {
    }

    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);
}
