// Stand-in for Compose's SuspendingPointerInputModifierNodeImpl: the PointerInputScope of one pointerInput modifier on
// one View. boundsSize is the view's size packed (width << 32 | height, px).
package androidx.compose.ui.input.pointer

import android.view.View
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SuspendingPointerInputModifierNodeImpl(private val view: View) : PointerInputScope {
    @JvmField
    var boundsSize: Long = 0L

    override val viewConfiguration: ViewConfiguration = object : ViewConfiguration {
        override val touchSlop: Float = android.view.ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()
    }

    private val handlers = ArrayList<EventScope>()
    private var onTap: ((Any?) -> Any?)? = null
    private var tapArmed = false

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val handler = EventScope()
        handlers += handler
        try {
            return handler.block()
        } finally {
            handlers -= handler
        }
    }

    /**
     * detectTapGestures(onTap = ...) for a block that does not suspend: from now on onTap gets the Offset of each press
     * that is lifted again inside the view with no other pointer down in between.
     */
    fun detectTapGestures(onTap: (Any?) -> Any?) {
        this.onTap = onTap
    }

    /** One pointer event from the view, to taps and to every block waiting in awaitPointerEventScope. */
    fun dispatch(event: PointerEvent) {
        boundsSize = (view.width.toLong() shl 32) or (view.height.toLong() and 0xFFFFFFFFL)
        tap(event)
        for (handler in handlers.toList()) {
            handler.offer(event)
        }
    }

    private fun tap(event: PointerEvent) {
        val listener = onTap ?: return
        val changes = event.changes
        if (changes.any { it.pressed && (it.position.x < 0 || it.position.y < 0 || it.position.x > view.width || it.position.y > view.height) }) {
            tapArmed = false
        } else if (changes.size == 1 && changes[0].pressed && !changes[0].previousPressed) {
            tapArmed = true
        } else if (changes.size > 1 && changes.any { it.pressed }) {
            tapArmed = false
        } else if (tapArmed && changes.isNotEmpty() && changes.none { it.pressed } && changes.any { it.previousPressed }) {
            tapArmed = false
            listener.invoke(changes.first { it.previousPressed }.position)
        }
    }

    private inner class EventScope : AwaitPointerEventScope {
        private val queue = ArrayDeque<PointerEvent>()
        private var waiting: CancellableContinuation<PointerEvent>? = null

        override var currentEvent: PointerEvent = PointerEvent(emptyList())

        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
            val event = queue.removeFirstOrNull() ?: suspendCancellableCoroutine { continuation ->
                waiting = continuation
                continuation.invokeOnCancellation { waiting = null }
            }
            currentEvent = event
            return event
        }

        override suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
            kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block() }

        fun offer(event: PointerEvent) {
            val continuation = waiting
            if (continuation != null) {
                waiting = null
                continuation.resume(event)
            } else {
                queue.addLast(event)
            }
        }
    }
}
