package flows

/** Read-only view of a value flow. */
class ReadOnlyValueFlow(private val source: ValueFlow) : ValueFlow, FlowSource by source {
    override val value: Any? get() = source.value
}
