/*
 * Times discovery rendering with one Firebase Performance trace that is created lazily on first
 * use. start begins the trace and clears a reported flag. stop tags the trace with the section
 * count and ends it only once per start. Exceptions from the trace are logged through Timber
 * rather than rethrown.
 */
package com.torlavio.unfold.ui.discovery.metric

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.torlavio.unfold.discovery.presentation.catalog.DiscoveryMetricPerformance

import javax.inject.Inject

import timber.log.Timber

class DiscoveryMetricPerformanceImpl @Inject constructor(
    private val firebasePerformance: FirebasePerformance
) : DiscoveryMetricPerformance {

    private val initialInstallTrace: Trace by lazy {
        firebasePerformance.newTrace(TRACE_NAME)
    }

    private val logger get() = Timber.tag(LOG_TAG)

    /**
     * Set by stop and cleared by start, so it pairs each start with at most one report.
     */
    private var hasReported: Boolean = false

    override fun start() {
        hasReported = false
        try {
            initialInstallTrace.start()
        } catch (ex: Exception) {
            logger.e(ex)
        }
    }

    override fun stop(countSections: Int) {
        // Extra stop calls before the next start do nothing.
        if (hasReported) return

        try {
            initialInstallTrace.apply {
                // Attribute values are strings, so 12 sections are stored as "12".
                putAttribute(COUNT_OF_SECTIONS, countSections.toString())
                stop()
            }
        } catch (ex: Exception) {
            logger.e(ex)
        } finally {
            // This runs in finally, so a stop that throws still counts as reported and is not
            // retried.
            hasReported = true
        }
    }

    companion object {
        private const val TRACE_NAME = "discovery_render"
        private const val COUNT_OF_SECTIONS = "count_of_sections"
        private const val LOG_TAG = "DiscoveryMetricPerformanceImpl"
    }
}
