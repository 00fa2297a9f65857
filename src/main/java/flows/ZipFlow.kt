package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Latest values of two flows, combined. */
class ZipFlow(first: FlowSource, second: FlowSource, transform: suspend (Any?, Any?) -> Any?) :
    Flow<Any?> by combine(first, second, transform)
