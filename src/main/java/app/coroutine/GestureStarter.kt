/*
 * Each start builds a fresh GestureState from the view's touch slop and the session settings, then
 * runs the collector inside the scope's pointer-event loop until that scope is cancelled.
 */
package app.coroutine

import androidx.compose.ui.input.pointer.PointerInputScope
import app.remote.InputMode
import app.remote.SessionViewModel
import com.melbelio.protocol.ViewportTransform

class GestureStarter(
    private val viewModel: SessionViewModel,
    private val inputMode: InputMode,
    private val viewport: () -> ViewportTransform,
    private val redraw: () -> Unit,
) {
    /** Per-pointer gesture interpretation. */
    suspend fun start(scope: PointerInputScope) {
        // This platform slop sets every movement threshold the collector uses.
        val touchSlop = scope.viewConfiguration.touchSlop

        val state = GestureState(viewModel, inputMode, viewport, redraw, touchSlop)
        val collector = GestureCollector(state)

        scope.awaitPointerEventScope { with(collector) { collect() } }
    }
}
