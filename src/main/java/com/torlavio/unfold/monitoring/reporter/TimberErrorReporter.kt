/*
 * Sends ErrorReporter calls to Timber: breadcrumbs and feature flags become info logs under fixed
 * tags, and errors become error logs under the caller's tag.
 */
package com.torlavio.unfold.monitoring.reporter

import javax.inject.Inject
import timber.log.Timber

class TimberErrorReporter @Inject constructor() : ErrorReporter {

    override fun addBreadcrumb(message: String) {
        Timber.tag(BREADCRUMB_TAG).i(message)
    }

    override fun addFeatureFlag(flagName: String, flagValue: Boolean) {
        // Logged as one line, for example "beta=true".
        Timber.tag(FLAG_TAG).i("$flagName=$flagValue")
    }

    override fun e(tag: String, throwable: Throwable) {
        Timber.tag(tag).e(throwable)
    }

    companion object {
        private const val BREADCRUMB_TAG = "UnfoldBreadcrumb"
        private const val FLAG_TAG = "UnfoldFlag"
    }
}
