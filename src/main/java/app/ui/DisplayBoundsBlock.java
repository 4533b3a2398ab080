/*
 * The display map's pointer-input block: a tap on the map selects the display under it. invoke builds a
 * fresh instance bound to the pointer-input scope through create, then invokeSuspend registers a DisplayHitTester as
 * the scope's tap handler; the canvas size is read from the scope at each tap.
 */
package app.ui;

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;

import app.remote.SessionViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisplayBoundsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The receiver of the block, set by create: the pointer-input scope of the map's canvas.
     */
    public Object scope;
    public final float maxX;
    public final float minX;
    public final float maxY;
    public final float minY;
    public final List displays;
    public final SessionViewModel vm;

    public DisplayBoundsBlock(float maxX, float minX, float maxY, float minY, List displays, SessionViewModel vm,
            Continuation continuation) {
        super(2, continuation);
        this.maxX = maxX;
        this.minX = minX;
        this.maxY = maxY;
        this.minY = minY;
        this.displays = displays;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        // The pointer input passes its coroutine's own continuation, which this block, never
        // suspending, does not keep.
        return ((DisplayBoundsBlock) create((SuspendingPointerInputModifierNodeImpl) scopeArg, null)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DisplayBoundsBlock block = new DisplayBoundsBlock(this.maxX, this.minX, this.maxY, this.minY, this.displays, this.vm,
                continuation);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SuspendingPointerInputModifierNodeImpl pointerScope = (SuspendingPointerInputModifierNodeImpl) this.scope;
        pointerScope.detectTapGestures(new DisplayHitTester(pointerScope, this.maxX, this.minX, this.maxY, this.minY,
                this.displays, this.vm));
        return Unit.INSTANCE;
    }
}
