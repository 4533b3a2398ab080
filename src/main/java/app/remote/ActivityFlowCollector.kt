/*
 * Obtains a backend, creating a shared one on first use, and collects a flow built from it for the
 * activity. When WindowInfoTracker.extensionBackend holds no value, SidecarWindowBackend.globalInstance is filled once under the globalLock lock and then
 * reused by every later call. The backend feeds a WindowInfoTrackerImpl tracker and a WindowLayoutInfoBlock source, which
 * T1.c_2 turns into a flow. That flow is moved onto V1.m_2.a when it differs from A1.j_2.d, and is
 * collected into h1_2(1, activity).
 */
package app.remote

import Q1.F_2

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

import kotlinx.coroutines.CoroutineScope

import m0.h1_2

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
        val emptyContext = A1.j_2.d
        val flow = T1.c_2(source, emptyContext, -2, S1.a_2.SUSPEND)
        F_2.a
        val mainContext = V1.m_2.a
        // A context that carries an element under Q1.u_2.e is rejected with
        // IllegalArgumentException before the flow is moved onto it.
        if (mainContext.f(Q1.u_2.e) != null) {
            throw IllegalArgumentException("Flow context cannot contain job in it. Had $mainContext")
        }
        val collected: T1.f_2 = if (mainContext != emptyContext) U1.c_2.a(flow, mainContext, 0, null, 6) else flow

        collected.j(h1_2(1, activity))
    }
}
