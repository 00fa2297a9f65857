package initializers

/** Runs the initializers, adding a cleanup for each to the collector. */
fun interface SuspendFunction {
    suspend fun run(collector: ResultCollector)
}
