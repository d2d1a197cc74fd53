/*
 * Runs a block and, if it throws, reports the Throwable and hands back an error result, a default
 * value or null instead. Reporting goes through a passed ErrorHandler, or through Timber in
 * logError when none is given.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.domain.error.ErrorHandler
import timber.log.Timber

inline fun <T> runCatchingLoggingException(
    errorHandler: ErrorHandler? = null,
    block: () -> T
): UnfoldResult<T> {
    return try {
        UnfoldResult.Success(block())
    } catch (exception: Throwable) {
        // When errorHandler is null the safe call yields null, so the elvis branch logs through
        // Timber instead.
        errorHandler?.e(throwable = exception) ?: logError(exception)
        UnfoldResult.Error(exception)
    }
}

inline fun <T> getOrDefaultLogging(
    errorHandler: ErrorHandler,
    defaultValue: T,
    block: () -> T
): T {
    // runCatching catches every Throwable, so errors as well as exceptions become defaultValue
    // after being reported.
    return runCatching(block).getOrElse { exception ->
        errorHandler.e(throwable = exception)
        defaultValue
    }
}

inline fun <T> getOrNullLogging(
    errorHandler: ErrorHandler,
    block: () -> T?
): T? {
    return runCatching(block).getOrElse {
        errorHandler.e(throwable = it)
        null
    }
}

inline fun logError(exception: Throwable) {
    try {
        Timber.e(exception)
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
