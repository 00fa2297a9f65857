/*
 * Reads the three flows' current values at each call and passes them, in order, to transform;
 * nothing is cached.
 */
package stateflow

import flows.ValueFlow

/** Current value of three combined flows. */
class Conversion3Flows(
    private val transform: (Any?, Any?, Any?) -> Any?,
    private val flow1: ValueFlow,
    private val flow2: ValueFlow,
    private val flow3: ValueFlow
) : () -> Any? {
    override fun invoke(): Any? = transform(flow1.value, flow2.value, flow3.value)
}
