package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Latest values of the flows, combined in array order. Mode 0 takes a suspend 4-argument
 * transform, mode 1 a plain 5-argument one.
 */
@Suppress("UNCHECKED_CAST")
class ArrayFlow(flows: Array<FlowSource>, transform: Any, mode: Int) : Flow<Any?> by combine(flows.asList(), { v ->
    if (mode == 0) (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2], v[3])
    else (transform as (Any?, Any?, Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2], v[3], v[4])
})
