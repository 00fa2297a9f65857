package adapters

import flows.ValueFlow

/** Current value of a mapped flow. */
class ZipAdapter(private val function: (Any?) -> Any?, private val flow: ValueFlow, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = function(flow.value)
}
