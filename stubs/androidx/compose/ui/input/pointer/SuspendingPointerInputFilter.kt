// Stand-in for Compose's SuspendingPointerInputFilterKt: pointerInput(modifier, key, block) feeds the view's MotionEvents
// (touch, hover, wheel) as pointer events to the block, restarting it when the key changes.
package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.Mod
import androidx.compose.ui.ModSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The block is a suspend `PointerInputScope.() -> Unit` (a Function2), called
 * with the scope (a SuspendingPointerInputModifierNodeImpl) and the coroutine's continuation; one that never suspends returns at once.
 */
fun pointerInput(modifier: Modifier?, key: Any?, block: Any): Modifier =
    Mod.then(modifier, Consumer<ModSpec> { spec ->
        spec.viewOps.add(Consumer { view -> PointerInputNode.of(view).update(key, block) })
    })

private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

private class PointerInputNode(private val view: View) : View.OnAttachStateChangeListener {
    private var key: Any? = null
    private var block: Any? = null
    private var scope: SuspendingPointerInputModifierNodeImpl? = null
    private var job: Job? = null
    private val previous = HashMap<Long, PointerInputChange>()

    fun update(key: Any?, block: Any) {
        this.block = block
        if (job == null || this.key != key) {
            this.key = key
            restart()
        }
    }

    private fun restart() {
        job?.cancel()
        val scope = SuspendingPointerInputModifierNodeImpl(view)
        val block = block
        this.scope = scope
        // The block starts here as soon as the view gets its node or is attached again, unlike
        // Compose, which launches it undispatched only when the first pointer event arrives.
        job = mainScope.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        if (job == null) {
            restart()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        job?.cancel()
        job = null
    }

    /** One MotionEvent as one PointerEvent: a change per pointer, previous values from the last event. */
    fun feed(event: MotionEvent): Boolean {
        val action = event.actionMasked
        val type = when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE -> PointerEventType.Move
            MotionEvent.ACTION_HOVER_ENTER -> PointerEventType.Enter
            MotionEvent.ACTION_HOVER_EXIT -> PointerEventType.Exit
            MotionEvent.ACTION_SCROLL -> PointerEventType.Scroll
            else -> return false
        }
        val scrollDelta = if (action == MotionEvent.ACTION_SCROLL) {
            Offset(event.getAxisValue(MotionEvent.AXIS_HSCROLL), -event.getAxisValue(MotionEvent.AXIS_VSCROLL))
        } else {
            Offset.Zero
        }
        val changes = ArrayList<PointerInputChange>(event.pointerCount)
        for (i in 0 until event.pointerCount) {
            val id = event.getPointerId(i).toLong()
            val position = Offset(event.getX(i), event.getY(i))
            val pressed = when (action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_MOVE -> true
                MotionEvent.ACTION_POINTER_UP -> i != event.actionIndex
                else -> false
            }
            val last = previous[id]
            val change = PointerInputChange(
                PointerId(id), event.eventTime, position, pressed, last?.position ?: position, last?.pressed ?: false,
                pointerType(event.getToolType(i)), scrollDelta,
            )
            changes += change
            if (pressed) previous[id] = change else previous.remove(id)
        }
        // Each event reaches the handlers once, whatever pass they asked for, unlike Compose,
        // which sends every event through the Initial, Main and Final passes in turn.
        scope?.dispatch(PointerEvent(changes, type, PointerButtons(event.buttonState)))
        return true
    }

    private fun pointerType(toolType: Int) = when (toolType) {
        MotionEvent.TOOL_TYPE_FINGER -> PointerType.Touch
        MotionEvent.TOOL_TYPE_MOUSE -> PointerType.Mouse
        MotionEvent.TOOL_TYPE_STYLUS -> PointerType.Stylus
        MotionEvent.TOOL_TYPE_ERASER -> PointerType.Eraser
        else -> PointerType.Unknown
    }

    companion object {
        // The view holds its node through its listeners; the map only finds it again.
        private val nodes = WeakHashMap<View, WeakReference<PointerInputNode>>()

        fun of(view: View): PointerInputNode = nodes[view]?.get() ?: PointerInputNode(view).also { node ->
            nodes[view] = WeakReference(node)
            view.addOnAttachStateChangeListener(node)
            view.setOnTouchListener { _, event -> node.feed(event) }
            view.setOnGenericMotionListener { _, event -> node.feed(event) }
        }
    }
}
