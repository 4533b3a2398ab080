/*
 * Starts ActivityFlowCollector through coroutineScope with a RepeatOnLifecycleBlock bound to the activity's lifecycle, and
 * does nothing when that lifecycle is already DESTROYED.
 */
package app.remote

import androidx.lifecycle.RepeatOnLifecycleBlock
import androidx.lifecycle.Lifecycle

import com.melbelio.viewer.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class LifecycleGatedLauncher(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ActivityFlowCollector(activity)
        val lifecycle = activity.lifecycleRegistry
        // Nothing is started once the lifecycle is destroyed
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            coroutineScope(RepeatOnLifecycleBlock(lifecycle, collector, null))
        }
    }
}
