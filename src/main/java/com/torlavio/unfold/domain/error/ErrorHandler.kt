package com.torlavio.unfold.domain.error

/** Takes the errors that the app handles and reports them; [ErrorReporter][com.torlavio.unfold.monitoring.reporter.ErrorReporter] is one. */
interface ErrorHandler {
    fun e(tag: String = DEFAULT_TAG, throwable: Throwable)

    companion object {
        const val DEFAULT_TAG = "ErrorReporter"
    }
}
