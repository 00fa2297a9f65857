package stateflow

import flows.FlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Emits the flow's values mapped through the function. */
class MapTransform(function: (Any?) -> Any?, flow: FlowSource) : Flow<Any?> by flow.map({ function(it) })
