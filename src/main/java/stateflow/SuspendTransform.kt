package stateflow

/** A plain transform called from a suspend context. */
class SuspendTransform(val transform: (Any?) -> Any?, val continuation: Any?) {
    suspend fun apply(value: Any?): Any? = transform(value)
}
