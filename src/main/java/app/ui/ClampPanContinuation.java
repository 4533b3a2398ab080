/*
 * Clamps the viewport pan and then increases the int held in state by one through h(g() + 1).
 * Calling invoke first builds a fresh copy through create, bound to the given continuation, and runs invokeSuspend on
 * that copy with Unit. Every copy shares the same transform and state objects.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import com.melbelio.protocol.ViewportTransform;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClampPanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewportTransform transform;
    public final MutableIntState state;

    public ClampPanContinuation(ViewportTransform viewportTransform, MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.transform = viewportTransform;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ClampPanContinuation clampPanContinuation = (ClampPanContinuation) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clampPanContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClampPanContinuation(this.transform, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ResultKt.throwOnFailure handles the incoming result before any work is done. clampPan always runs
        // before the increment, so the counter changes only after the pan has been clamped.
        ResultKt.throwOnFailure(obj);
        this.transform.clampPan();
        MutableIntState mutableIntState = this.state;
        mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
