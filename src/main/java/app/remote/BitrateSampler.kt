/*
 * Once a second, while the scope is active, writes frame and data rates into uiState. fps is the
 * number of frames since the last sample, and kbps is bytesReceived × 8 / 1000, after which
 * bytesReceived is reset; for example, 250000 bytes gives 2000.0.
 */
package app.remote

import T1.H_2

internal class BitrateSampler(private val viewModel: ConnectionViewModel) : suspend (Q1.x_2) -> Unit {
    override suspend fun invoke(scope: Q1.x_2) {
        var lastTotal = 0L
        while (Q1.z_2.n(scope)) {
            Q1.z_2.e(1_000L)
            val total = viewModel.stats.frames
            val fps = (total - lastTotal).toDouble()
            val kbps = viewModel.bytesReceived * 8 / 1000.0
            viewModel.bytesReceived = 0L
            val f: H_2 = viewModel.uiState
            // Repeats until f.f accepts the copy built from the value just read.
            while (true) {
                val value = f.value
                val it = value as UiState
                if (f.f(value, it.copy(fps = fps, kbps = kbps))) {
                    break
                }
            }
            lastTotal = total
        }
    }
}
