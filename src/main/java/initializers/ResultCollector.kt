package initializers

/** Gathers the cleanups of the initializers that ran. */
class ResultCollector(
    val initializers: List<*>,
    private val cleanups: MutableList<suspend () -> Unit>,
    val parent: Any?
) {
    fun addCleanup(cleanup: suspend () -> Unit) {
        cleanups.add(cleanup)
    }
}
