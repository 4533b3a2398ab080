/*
 * Collects the view model's uiState into a ConnectionServiceUpdater built from a fresh Ref.ObjectRef and the view model.
 */
package app.remote

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class StatsFlowCollector(private val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessionHolder = viewModel.sessionHolder
        // Collecting the state flow never completes
        sessionHolder.collect(ConnectionServiceUpdater(Ref.ObjectRef(), viewModel))
    }
}
