package com.lorroza.android.tracker2

/**
 * Receives the errors that the tracker library meets while queueing or sending events.
 */
fun interface TrackerErrorHandler {
    fun e(throwable: Throwable, message: String)
}
