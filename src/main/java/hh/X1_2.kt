package hh

/** Result box passed to pigeon callbacks (a kotlin.Result), with success and failure helpers. */
object X1_2 {
    operator fun invoke(value: Any?): Any = results.Wrappers.wrap(value)

    /** Success: hands value to callback. */
    @JvmStatic
    fun b(value: Any?, callback: Any?) {
        channels.Channels.send(null, callback, results.Wrappers.wrap(value))
    }

    /** Failure: hands error to callback. */
    @JvmStatic
    fun a(error: Throwable, callback: Any?) {
        channels.Channels.send(null, callback, results.Wrappers.wrap(results.Result.from(error)))
    }
}
