// Stand-in for Compose's collectAsState machinery: the flow's value as a state, collected on the main thread until forgotten.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StateCollector(flow: StateFlow<*>) : RememberObserver {
    @JvmField
    val state = SnapshotMutableStateImpl(flow.value)
    private val job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { state.setValue(it) } }

    override fun onForgotten() = job.cancel()
}
