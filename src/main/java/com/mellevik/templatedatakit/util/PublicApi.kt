package com.mellevik.templatedatakit.util

import co.touchlab.kermit.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps a call to a public function or property to handle error logging.
 */
internal fun <T> publicApi(
    logger: Logger = Logger,
    block: () -> T
): T = runCatching(block).onFailure { e ->
    logger.e(e) { e.message ?: "Operation failed with exception." }
}.getOrThrow()

/**
 * Wraps a call to a public function or property to handle error logging and coroutine context.
 */
internal suspend fun <T> publicSuspendApi(
    context: CoroutineContext = Dispatchers.IO,
    logger: Logger = Logger,
    block: suspend CoroutineScope.() -> T
): T = runCatching {
    // The block runs on context, which defaults to Dispatchers.IO. Failures, including
    // cancellation, are logged and then rethrown unchanged.
    withContext(context, block)
}.onFailure { e ->
    logger.e(e) { e.message ?: "Operation failed with exception." }
}.getOrThrow()
