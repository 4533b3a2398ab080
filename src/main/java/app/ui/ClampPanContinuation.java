/*
 * Clamps the viewport pan and then increases the int held in state by one through setIntValue(getIntValue() + 1).
 * Calling invoke first builds a fresh copy through create, bound to the given continuation, and runs invokeSuspend on
 * that copy with Unit. Every copy shares the same transform and state objects.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import com.melbelio.protocol.ViewportTransform;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClampPanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewportTransform transform;
    public final MutableIntState transformVersion;

    public ClampPanContinuation(ViewportTransform transform, MutableIntState transformVersion, Continuation continuation) {
        super(2, continuation);
        this.transform = transform;
        this.transformVersion = transformVersion;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ClampPanContinuation block = (ClampPanContinuation) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClampPanContinuation(this.transform, this.transformVersion, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ResultKt.throwOnFailure handles the incoming result before any work is done. clampPan always runs
        // before the increment, so the counter changes only after the pan has been clamped.
        ResultKt.throwOnFailure(result);
        this.transform.clampPan();
        MutableIntState transformVersion = this.transformVersion;
        transformVersion.setIntValue(transformVersion.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
