/*
 * The gesture memory of one pointer-input scope: the session settings, the fingers down and where
 * they are, the phase, timers, the double-tap and held-button flags, the pinch and scroll
 * baselines, and the last mouse buttons.
 */
package app.coroutine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerButtons
import app.remote.InputMode
import app.remote.SessionViewModel
import com.melbelio.protocol.ViewportTransform

class GestureState(
    var viewModel: SessionViewModel,
    var inputMode: InputMode,
    var viewport: () -> ViewportTransform,
    var redraw: () -> Unit,
    val slop: Float,
) {
    /** Finger id to its down position, in the order the fingers went down. */
    val pointers: MutableMap<Long, Offset> = LinkedHashMap()
    /** Finger id to its latest position. */
    val positions: MutableMap<Long, Offset> = LinkedHashMap()
    var longPressAt = 0L
    var phase = GesturePhase.None
    var pressTime = 0L
    var doubleTap = false
    var lastTapTime = 0L
    var lastTapPos = Offset.Zero
    var leftHeld = false
    var pinchStart = 0f
    var pinchSpan = 0f
    var centroidStart = Offset.Zero
    var panAnchor = Offset.Zero
    var scrollX = 0f
    var scrollY = 0f
    var buttons: PointerButtons? = null

    /** Distance between the first two fingers, 0 with fewer than two. */
    fun span(): Float {
        val p = positions.values.take(2)
        return if (p.size < 2) 0f else (p[0] - p[1]).getDistance()
    }

    /** Mean position of the fingers down. */
    fun centroid(): Offset {
        if (positions.isEmpty()) return Offset.Zero
        return Offset(positions.values.sumOf { it.x.toDouble() }.toFloat() / positions.size, positions.values.sumOf { it.y.toDouble() }.toFloat() / positions.size)
    }

    /** The remote position under a view point, or null on the black bars around the video. */
    fun normalizedPosition(pos: Offset): Pair<Float, Float>? = viewport().viewToNormalized(pos.x.toDouble(), pos.y.toDouble())
}
