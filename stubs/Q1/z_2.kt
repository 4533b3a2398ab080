// Stand-in for kotlinx's BuildersKt/CoroutineScopeKt/DelayKt statics under a minified name: p() is launch$default, n() isActive, e() delay, d() coroutineScope.
package Q1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object z_2 {
    /**
     * launch$default: mask bit 1 = no context given, bit 2 = no start given. A plain suspend lambda (a C1.i_2 or a
     * lambdas.SuspendLambda) runs through its own entry method, invoke; it never suspends and uses neither the scope
     * nor the continuation argument.
     */
    @JvmStatic
    fun p(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!) {
            @Suppress("UNCHECKED_CAST")
            when (block) {
                is C1.i_2, is lambdas.SuspendLambda -> (block as Function2<Any?, Any?, Any?>).invoke(null, null)
                else -> (block as suspend (CoroutineScope) -> Any?)(this)
            }
        }

    @JvmStatic
    fun n(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    suspend fun e(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    suspend fun <R> d(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
