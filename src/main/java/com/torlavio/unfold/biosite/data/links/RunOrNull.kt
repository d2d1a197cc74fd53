package com.torlavio.unfold.biosite.data.links

import kotlinx.coroutines.CancellationException

/**
 * The block's result, or null when it throws; a cancelled coroutine still ends as cancelled.
 */
internal inline fun <T> runOrNull(block: () -> T): T? = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    null
}
