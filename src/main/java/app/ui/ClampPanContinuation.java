/*
 * Clamps the viewport pan and then increases the int held in state by one through h(g() + 1).
 * Calling e first builds a fresh copy through g, bound to the given continuation, and runs j on
 * that copy with Unit. Every copy shares the same transform and state objects.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import com.melbelio.protocol.ViewportTransform;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClampPanContinuation extends C1.i_2 implements Function2 {
    public final ViewportTransform transform;
    public final MutableIntState state;

    public ClampPanContinuation(ViewportTransform viewportTransform, MutableIntState mutableIntState, A1.d_2 continuation) {
        super(2, continuation);
        this.transform = viewportTransform;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q1.x_2 coroutineScope = (Q1.x_2) obj;
        ClampPanContinuation clampPanContinuation = (ClampPanContinuation) g((A1.d_2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        clampPanContinuation.j(unit);
        return unit;
    }

    @Override
    public final A1.d_2 g(A1.d_2 continuation, Object obj) {
        return new ClampPanContinuation(this.transform, this.state, continuation);
    }

    @Override
    public final Object j(Object obj) {
        B1.a_2 coroutineSuspended = B1.a_2.COROUTINE_SUSPENDED;
        // ResultKt.throwOnFailure handles the incoming result before any work is done. clampPan always runs
        // before the increment, so the counter changes only after the pan has been clamped.
        ResultKt.throwOnFailure(obj);
        this.transform.clampPan();
        MutableIntState mutableIntState = this.state;
        mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
