/*
 * Collects the view model's uiState into a T1.m_2 built from a fresh J1.v_2 and the view model.
 */
package app.remote

import T1.H_2

internal class StatsFlowCollector(private val viewModel: ConnectionViewModel) : suspend (Q1.x_2) -> Unit {
    override suspend fun invoke(scope: Q1.x_2) {
        val uiState: H_2 = viewModel.uiState
        // Collecting the state flow never completes
        uiState.j(T1.m_2(J1.v_2(), viewModel))
    }
}
