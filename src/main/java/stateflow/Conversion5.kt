package stateflow

import flows.ValueFlow

/**
 * Current value of five combined flows. The flows arrive as (1, 2, 4, 5, 3); the transform gets
 * them as (1, 2, 3, 4, 5), the order in which the combined flow emits.
 */
class Conversion5(
    private val transform: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val flow1: ValueFlow,
    private val flow2: ValueFlow,
    private val flow4: ValueFlow,
    private val flow5: ValueFlow,
    private val flow3: ValueFlow
) : () -> Any? {
    override fun invoke(): Any? = transform(flow1.value, flow2.value, flow3.value, flow4.value, flow5.value)
}
