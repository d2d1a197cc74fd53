package com.torlavio.unfold.architecture.extensions

/**
 * Throws an [IllegalArgumentException] with [message] when [collection] is empty.
 */
fun <T> requireNotEmpty(collection: Collection<T>, message: String) {
    require(collection.isNotEmpty()) { message }
}
