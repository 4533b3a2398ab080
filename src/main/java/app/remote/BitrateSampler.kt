/*
 * Once a second, while the scope is active, writes frame and data rates into uiState. fps is the
 * number of frames since the last sample, and kbps is bytesReceived × 8 / 1000, after which
 * bytesReceived is reset; for example, 250000 bytes gives 2000.0.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class BitrateSampler(private val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var lastTotal = 0L
        while (scope.isActive) {
            delay(1_000L)
            val total = viewModel.videoPipeline.frames
            val fps = (total - lastTotal).toDouble()
            val kbps = viewModel.bytesReceived * 8 / 1000.0
            viewModel.bytesReceived = 0L
            val holder = viewModel.sessionHolder
            // Repeats until holder.compareAndSet accepts the copy built from the value just read.
            while (true) {
                val value = holder.value
                val state = value as UiState
                if (holder.compareAndSet(value, state.copy(fps = fps, kbps = kbps))) {
                    break
                }
            }
            lastTotal = total
        }
    }
}
