package derived

import flows.ValueFlow

/** Current value of two combined flows. */
class PairValue(
    private val transform: (Any?, Any?) -> Any?,
    private val first: ValueFlow,
    private val second: ValueFlow,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = transform(first.value, second.value)
}
