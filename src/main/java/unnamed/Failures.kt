package unnamed

/** Throws for a value that a branch can't handle or that is missing. */
object Failures {
    fun unsupportedValue(message: String): Nothing = throw IllegalArgumentException(message)

    fun missingValue(message: String): Nothing = throw IllegalStateException(message)
}
