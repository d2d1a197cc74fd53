/*
 * Sends non-fatal exceptions and breadcrumb messages to Crashlytics, and passes the exception to
 * the injected logging reporter when recording fails.
 */
package com.torlavio.unfold.monitoring.reporter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torlavio.unfold.monitoring.di.MonitorLogging
import javax.inject.Inject

class FirebaseErrorReporter @Inject constructor(
    @MonitorLogging
    private val timberReporter: ErrorReporter,
) : ErrorReporter {

    override fun e(tag: String, throwable: Throwable) {
        // Catches failures from getInstance or recordException alike, then hands the original
        // throwable to the fallback.
        runCatching {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }.onFailure {
            timberReporter.e(tag, throwable)
        }
    }

    override fun addBreadcrumb(message: String) {
        // Not wrapped, so failures propagate.
        FirebaseCrashlytics.getInstance().log(message)
    }
}
