package com.torlavio.unfold.monitoring.reporter

import com.torlavio.unfold.domain.error.ErrorHandler

/** Reports handled errors, breadcrumbs and feature flags to the crash reporting service. */
interface ErrorReporter : ErrorHandler {

    /** Reports [message] as an error of its own. */
    fun e(tag: String?, message: String) = e(tag ?: DEFAULT_TAG, IllegalStateException(message))

    fun addBreadcrumb(message: String)

    fun addFeatureFlag(flagName: String, flagValue: Boolean) = Unit

    companion object {
        const val DEFAULT_TAG = ErrorHandler.DEFAULT_TAG
    }
}
