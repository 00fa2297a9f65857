package results

/** Boxes a raw result value as a kotlin.Result for a callback, and opens one again. */
object Wrappers {
    /** A failure holding the raw failure's error, otherwise a success holding value. */
    @JvmStatic
    fun wrap(value: Any?): Any {
        val error = results.Result.exceptionOrNull(value)
        return if (error != null) kotlin.Result.failure<Any?>(error) else kotlin.Result.success(value)
    }

    /** The raw value of a kotlin.Result; anything else is returned as it is. */
    @JvmStatic
    fun unbox(result: Any?): Any? {
        if (result !is kotlin.Result<*>) return result
        val error = result.exceptionOrNull()
        return if (error != null) results.Result.from(error) else result.getOrNull()
    }
}
