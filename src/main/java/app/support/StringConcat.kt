package app.support

/** Java's String.concat for the Kotlin callers here. */
internal fun String.concat(other: String): String = this + other
