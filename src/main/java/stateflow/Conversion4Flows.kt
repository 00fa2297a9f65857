package stateflow

import flows.ValueFlow

/**
 * Current value of four combined flows. The flows arrive as (1, 2, 4, 3); the transform gets them
 * as (1, 2, 3, 4), the order in which the combined flow emits.
 */
class Conversion4Flows(
    private val transform: (Any?, Any?, Any?, Any?) -> Any?,
    private val flow1: ValueFlow,
    private val flow2: ValueFlow,
    private val flow4: ValueFlow,
    private val flow3: ValueFlow
) : () -> Any? {
    override fun invoke(): Any? = transform(flow1.value, flow2.value, flow3.value, flow4.value)
}
