package flows

/** A flow with a current value. */
interface ValueFlow : FlowSource {
    val value: Any?
}
