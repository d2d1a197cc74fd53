/*
 * Sends breadcrumbs, feature flags and errors to Sentry through the ErrorReporter interface. An
 * error goes to a second, injected ErrorReporter only when Sentry's capture call throws.
 */
package com.torlavio.unfold.monitoring.reporter

import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SentryErrorReporter @Inject constructor(
    private val timberReporter: ErrorReporter,
) : ErrorReporter {

    override fun addBreadcrumb(message: String) {
        Breadcrumb().apply {
            this.message = message
        }.also { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
    }

    override fun addFeatureFlag(flagName: String, flagValue: Boolean) {
        Sentry.addFeatureFlag(flagName, flagValue)
    }

    override fun e(tag: String, throwable: Throwable) {
        // Only the throwable and its direct cause are checked, so a CancellationException nested
        // deeper is still sent to Sentry.
        if (throwable is CancellationException || throwable.cause is CancellationException) {
            //We do not report coroutine cancellation exception
            return
        }

        try {
            Sentry.captureException(throwable)
        } catch (exception: Throwable) {
            //Fall back to the Timber reporter when Sentry fails to capture
            timberReporter.e(tag = tag, throwable = throwable)
        }
    }
}
