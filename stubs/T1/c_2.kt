// Stand-in for kotlinx's CallbackFlowBuilder under its minified name: callbackFlow(block) on the given context with the given buffer.
package T1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class c_2(block: suspend ProducerScope<Any?>.() -> Unit, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) :
    f_2(callbackFlow(block).flowOn(context).buffer(capacity, onBufferOverflow))
