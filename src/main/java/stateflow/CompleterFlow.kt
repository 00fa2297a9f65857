package stateflow

import flows.ValueFlow

/** Current value of a transformed flow. */
class CompleterFlow(private val transform: (Any?) -> Any?, private val flow: ValueFlow) : () -> Any? {
    override fun invoke(): Any? = transform(flow.value)
}
