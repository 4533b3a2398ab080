// Stand-in for the callbackFlow block of androidx.window's WindowInfoTrackerImpl.windowLayoutInfo(activity): sends every layout the tracker's backend reports for the activity until the flow is closed.
package androidx.window.layout

import android.app.Activity
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class WindowLayoutInfoBlock(
    private val tracker: WindowInfoTrackerImpl,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val listener = Consumer<WindowLayoutInfo> { info -> scope.trySend(info) }
        tracker.windowBackend.registerLayoutChangeCallback(activity, Executor { it.run() }, listener)
        scope.awaitClose { tracker.windowBackend.unregisterLayoutChangeCallback(listener) }
    }
}
