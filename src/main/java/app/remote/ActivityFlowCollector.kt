/*
 * Obtains a backend, creating a shared one on first use, and collects a flow built from it for the
 * activity. When m1.g_2.b holds no value, p1.k_2.c is filled once under the p1.k_2.d lock and then
 * reused by every later call. The backend feeds an m1.b_2 tracker and an m1.j_2 source, which
 * T1.c_2 turns into a flow. That flow is moved onto V1.m_2.a when it differs from A1.j_2.d, and is
 * collected into h1_2(1, activity).
 */
package app.remote

import Q1.F_2

import com.melbelio.viewer.MainActivity

import java.math.BigInteger
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.CoroutineScope

import m0.h1_2

internal class ActivityFlowCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var backend = m1.g_2.b.value as n1.a_2?
        if (backend == null) {
            p1.k_2.c
            // Checked before locking so that calls after the first skip the lock entirely.
            if (p1.k_2.c == null) {
                val lock: ReentrantLock = p1.k_2.d
                lock.lock()
                try {
                    // Checked again under the lock, since another caller may have stored the
                    // instance after the first check; this keeps creation to one instance.
                    if (p1.k_2.c == null) {
                        var compat: p1.i_2?
                        try {
                            // The compatibility backend is only used from the minimum supported version on
                            val version = p1.h_2.c()
                            if (version != null) {
                                val minimum = l1.i_2.i
                                val current = version.h.value as BigInteger
                                if (current.compareTo(minimum.h.value as BigInteger) >= 0) {
                                    // The compat object is kept only when its i() returns true. A
                                    // version below the minimum, no version at all, or any
                                    // exception while probing leaves it null, and p1.k_2 is still
                                    // built with that null.
                                    compat = p1.i_2(activity)
                                    if (!compat.i()) {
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
                        p1.k_2.c = p1.k_2(compat)
                    }
                } finally {
                    lock.unlock()
                }
            }
            backend = p1.k_2.c!!
        }

        m1.b_2.d
        m1.m_2.a
        val tracker = m1.b_2(backend)
        val source = m1.j_2(tracker, activity, null)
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
