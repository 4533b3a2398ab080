/*
 * Starts ActivityFlowCollector through Q1.z_2.d with an H_2 bound to the activity's lifecycle, and
 * does nothing when that lifecycle is already DESTROYED.
 */
package app.remote

import androidx.lifecycle.H_2

import com.melbelio.viewer.MainActivity

import kotlinx.coroutines.CoroutineScope

internal class LifecycleGatedLauncher(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ActivityFlowCollector(activity)
        val lifecycle = activity.d
        // Nothing is started once the lifecycle is destroyed
        if (lifecycle.d != androidx.lifecycle.o_2.DESTROYED) {
            Q1.z_2.d(H_2(lifecycle, collector, null))
        }
    }
}
