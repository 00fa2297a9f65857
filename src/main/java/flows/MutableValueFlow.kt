/*
 * A mutable value flow and a read-only view of it, both reading one MutableStateFlow.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow whose value can be set. */
class MutableValueFlow private constructor(private val state: MutableStateFlow<Any?>) : ValueFlow, Flow<Any?> by state {
    /**
     * Public constructor that creates the backing state from initial.
     */
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    override var value: Any?
        get() = state.value
        set(v) {
            // Assigning a value equal to the current one emits nothing, since StateFlow skips
            // equal values.
            state.value = v
        }
}
