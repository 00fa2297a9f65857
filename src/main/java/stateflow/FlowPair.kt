package stateflow

import flows.ValueFlow
import kotlinx.coroutines.flow.Flow

/** Read-only state flow: values are emitted by [flow], the current one is computed by [current]. */
class FlowPair<T>(private val flow: Flow<Any?>, private val current: () -> T) : ValueFlow, Flow<Any?> by flow {
    override val value: Any? get() = current()
}
