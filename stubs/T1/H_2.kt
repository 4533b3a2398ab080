// Stand-in for kotlinx's StateFlowImpl under its minified name: a real MutableStateFlow; f() is compareAndSet, i() sets the value, j() is collect.
package T1

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class H_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun f(expect: Any?, update: Any?): Boolean = compareAndSet(expect as T, update as T)

    fun i(expect: Any?, value: Any?) {
        this.value = value as T
    }

    suspend fun j(collector: FlowCollector<T>): Nothing = collect(collector)
}
