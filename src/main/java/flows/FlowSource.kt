package flows

import kotlinx.coroutines.flow.Flow

/** A flow of values. */
interface FlowSource : Flow<Any?>
