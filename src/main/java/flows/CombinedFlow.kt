package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Latest values of three flows, combined in array order. */
class CombinedFlow(flows: Array<FlowSource>, transform: suspend (Any?, Any?, Any?) -> Any?) :
    Flow<Any?> by combine(flows.asList(), { v -> transform(v[0], v[1], v[2]) })
