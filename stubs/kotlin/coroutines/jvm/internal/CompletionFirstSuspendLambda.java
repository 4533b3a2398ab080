// Stand-in base of the app's suspend lambdas: Kotlin's SuspendLambda, whose create the lambdas override with the completion
// first; create(value, completion), which Kotlin's coroutine builders call, hands on to it. The lambdas never suspend.
package kotlin.coroutines.jvm.internal;

import kotlin.coroutines.Continuation;

public abstract class CompletionFirstSuspendLambda extends SuspendLambda {
    public CompletionFirstSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
