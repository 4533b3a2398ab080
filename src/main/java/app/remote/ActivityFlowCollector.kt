/*
 * Obtains a backend, creating a shared one on first use, and collects a flow built from it for the
 * activity. When WindowInfoTracker.extensionBackend holds no value, SidecarWindowBackend.globalInstance is filled once under the globalLock lock and then
 * reused by every later call. The backend feeds a WindowInfoTrackerImpl tracker and a WindowLayoutInfoBlock source, which
 * callbackFlow turns into a flow. That flow is moved onto Dispatchers.Main when it differs from EmptyCoroutineContext, and is
 * collected into FoldStateCollector(1, activity).
 */
package app.remote

import androidx.window.core.Version
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.WindowLayoutInfoBlock
import androidx.window.layout.WindowMetricsCalculatorCompat
import androidx.window.layout.adapter.WindowBackend
import androidx.window.layout.adapter.sidecar.SidecarCompat
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend

import com.melbelio.viewer.MainActivity

import java.math.BigInteger
import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

internal class ActivityFlowCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var backend = WindowInfoTracker.extensionBackend.value as WindowBackend?
        if (backend == null) {
            SidecarWindowBackend.globalInstance
            // Checked before locking so that calls after the first skip the lock entirely.
            if (SidecarWindowBackend.globalInstance == null) {
                val lock: ReentrantLock = SidecarWindowBackend.globalLock
                lock.lock()
                try {
                    // Checked again under the lock, since another caller may have stored the
                    // instance after the first check; this keeps creation to one instance.
                    if (SidecarWindowBackend.globalInstance == null) {
                        var compat: SidecarCompat?
                        try {
                            // The compatibility backend is only used from the minimum supported version on
                            val version = SidecarCompat.getSidecarVersion()
                            if (version != null) {
                                val minimum = Version.VERSION_0_1
                                val current = version.bigInteger.value as BigInteger
                                if (current.compareTo(minimum.bigInteger.value as BigInteger) >= 0) {
                                    // The compat object is kept only when its validateExtensionInterface() returns true. A
                                    // version below the minimum, no version at all, or any
                                    // exception while probing leaves it null, and SidecarWindowBackend is still
                                    // built with that null.
                                    compat = SidecarCompat(activity)
                                    if (!compat.validateExtensionInterface()) {
                                        compat = null
                                    }
                                } else {
                                    compat = null
                                }
                            } else {
                                compat = null
                            }
                        } catch (e: Throwable) {
                            compat = null
                        }
                        SidecarWindowBackend.globalInstance = SidecarWindowBackend(compat)
                    }
                } finally {
                    lock.unlock()
                }
            }
            backend = SidecarWindowBackend.globalInstance!!
        }

        WindowInfoTrackerImpl.Companion
        WindowMetricsCalculatorCompat.INSTANCE
        val tracker = WindowInfoTrackerImpl(backend)
        val source = WindowLayoutInfoBlock(tracker, activity, null)
        val emptyContext = EmptyCoroutineContext
        val flow = callbackFlow(source)
        Dispatchers
        val mainContext = Dispatchers.Main
        // A context that carries an element under Job is rejected with
        // IllegalArgumentException before the flow is moved onto it.
        if (mainContext.get(Job) != null) {
            throw IllegalArgumentException("Flow context cannot contain job in it. Had $mainContext")
        }
        val collected: Flow<Any?> = if (mainContext != emptyContext) flow.flowOn(mainContext) else flow

        collected.collect(FoldStateCollector(1, activity))
    }
}
