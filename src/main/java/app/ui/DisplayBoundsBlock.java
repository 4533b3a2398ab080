/*
 * The display map's pointer-input block: a tap on the map selects the display under it. e builds a
 * fresh instance bound to the pointer-input scope through g, then j registers a DisplayHitTester as
 * the scope's tap handler; the canvas size is read from the scope at each tap.
 */
package app.ui;

import app.remote.SessionViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayBoundsBlock extends C1.i_2 implements Function2 {
    /**
     * The receiver of the block, set by g: the pointer-input scope of the map's canvas.
     */
    public Object scope;
    public final float maxX;
    public final float minX;
    public final float maxY;
    public final float minY;
    public final List displays;
    public final SessionViewModel vm;

    public DisplayBoundsBlock(float maxX, float minX, float maxY, float minY, List displays, SessionViewModel vm,
            A1.d_2 continuation) {
        super(2, continuation);
        this.maxX = maxX;
        this.minX = minX;
        this.maxY = maxY;
        this.minY = minY;
        this.displays = displays;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The pointer input passes its coroutine's own continuation, which this block, never
        // suspending, does not keep.
        return ((DisplayBoundsBlock) g(null, (f0.F_2) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final A1.d_2 g(A1.d_2 continuation, Object obj) {
        DisplayBoundsBlock block = new DisplayBoundsBlock(this.maxX, this.minX, this.maxY, this.minY, this.displays, this.vm,
                continuation);
        block.scope = obj;
        return block;
    }

    @Override
    public final Object j(Object obj) {
        B1.a_2 coroutineSuspended = B1.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        f0.F_2 pointerScope = (f0.F_2) this.scope;
        pointerScope.detectTapGestures(new DisplayHitTester(pointerScope, this.maxX, this.minX, this.maxY, this.minY,
                this.displays, this.vm));
        return Unit.INSTANCE;
    }
}
