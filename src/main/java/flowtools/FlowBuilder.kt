/*
 * Wraps value flows as read-only views and maps flows through a suspend transform.
 */
package flowtools

import flows.FlowSource
import flows.ReadOnlyValueFlow
import flows.ValueFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import stateflow.SuspendTransform

object FlowBuilder {
    /**
     * The wrapper exposes only value, so callers cannot set it.
     */
    @JvmStatic
    fun asReadOnly(flow: ValueFlow): ReadOnlyValueFlow = ReadOnlyValueFlow(flow)

    /** Maps every emitted value through the transform. */
    @JvmStatic
    fun transformWith(flow: FlowSource, transform: SuspendTransform): Flow<Any?> = flow.map { transform.apply(it) }
}
