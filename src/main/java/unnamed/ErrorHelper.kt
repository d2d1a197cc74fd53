package unnamed

object ErrorHelper {
    /** Fails with [message], as Kotlin's error() does. */
    fun reportError(message: String): Nothing = throw IllegalStateException(message)
}
