// Stand-in for kotlinx's FusibleFlow.fuse$default under a minified name: a() is flow.flowOn(context).buffer(capacity, onBufferOverflow); mask bit 1 = no context, 2 = no capacity, 4 = no overflow (neither: no buffer step).
package U1;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class c_2 {
    @SuppressWarnings("unchecked")
    public static T1.f_2 a(Flow<?> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        Flow<Object> moved = FlowKt.flowOn((Flow<Object>) flow, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context);
        if ((mask & 6) != 6) {
            moved = FlowKt.buffer(moved, (mask & 2) != 0 ? -2 : capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
        return new T1.f_2(moved);
    }
}
