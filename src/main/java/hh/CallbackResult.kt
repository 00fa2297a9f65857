package hh

/** Result box passed to pigeon callbacks (a kotlin.Result), with success and failure helpers. */
object CallbackResult {
    operator fun invoke(value: Any?): Any = results.Wrappers.wrap(value)

    /** Success: hands value to callback. */
    @JvmStatic
    fun success(value: Any?, callback: Any?) {
        channels.Channels.send(null, callback, results.Wrappers.wrap(value))
    }

    /** Failure: hands error to callback. */
    @JvmStatic
    fun failure(error: Throwable, callback: Any?) {
        channels.Channels.send(null, callback, results.Wrappers.wrap(results.Result.from(error)))
    }
}
