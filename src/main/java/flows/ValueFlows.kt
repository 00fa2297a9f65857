/*
 * Static factory for mutable value flows.
 */
package flows

object ValueFlows {
    /**
     * Lets Java callers call create without INSTANCE.
     */
    @JvmStatic
    fun create(value: Any?): MutableValueFlow = MutableValueFlow(value)
}
