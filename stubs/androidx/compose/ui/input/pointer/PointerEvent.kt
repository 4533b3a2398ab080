// Stand-ins for Compose's pointer-input types in androidx.compose.ui.input.pointer (the members the gesture code calls).
package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration

enum class PointerEventPass { Initial, Main, Final }

enum class PointerEventType { Unknown, Press, Release, Move, Enter, Exit, Scroll }

enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }

/**
 * A plain class, so two PointerIds with the same value are not equal, unlike Compose's value
 * class.
 */
class PointerId(val value: Long)

/** The buttons held down, as Android's MotionEvent button state bits. */
class PointerButtons(val packedValue: Int)

val PointerButtons.isPrimaryPressed: Boolean get() = packedValue and MotionEvent.BUTTON_PRIMARY != 0
val PointerButtons.isSecondaryPressed: Boolean get() = packedValue and MotionEvent.BUTTON_SECONDARY != 0
val PointerButtons.isTertiaryPressed: Boolean get() = packedValue and MotionEvent.BUTTON_TERTIARY != 0
val PointerButtons.isBackPressed: Boolean get() = packedValue and MotionEvent.BUTTON_BACK != 0
val PointerButtons.isForwardPressed: Boolean get() = packedValue and MotionEvent.BUTTON_FORWARD != 0

/**
 * Compose's consume() marks a change so its isConsumed reads true; here the body is empty and no
 * isConsumed exists.
 */
class PointerInputChange(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    val type: PointerType = PointerType.Touch,
    val scrollDelta: Offset = Offset.Zero,
) {
    /** Nothing here asks whether a change was consumed. */
    fun consume() {
    }
}

class PointerEvent(
    val changes: List<PointerInputChange>,
    val type: PointerEventType = PointerEventType.Unknown,
    val buttons: PointerButtons = PointerButtons(0),
)

interface AwaitPointerEventScope {
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T?
}

interface PointerInputScope {
    val viewConfiguration: ViewConfiguration

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
