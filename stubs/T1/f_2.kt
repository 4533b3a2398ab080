// Stand-in for kotlinx's Flow under its minified name: a real Flow by delegation; j() is collect.
package T1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class f_2(flow: Flow<Any?>) : Flow<Any?> by flow {
    suspend fun j(collector: FlowCollector<Any?>) = collect(collector)
}
