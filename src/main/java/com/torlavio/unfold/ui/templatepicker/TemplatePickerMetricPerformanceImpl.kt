/*
 * Times the template picker with one Firebase Performance trace per start/stop cycle, tagged with
 * the aspect ratio passed to start. The hasReported flag lets only the first stop after each start
 * end the trace, and later stops return early until start clears it. Exceptions from the trace
 * calls are logged under the class tag instead of being thrown.
 */
package com.torlavio.unfold.ui.templatepicker

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerMetricPerformance
import javax.inject.Inject
import timber.log.Timber

internal class TemplatePickerMetricPerformanceImpl @Inject constructor(
    private val firebasePerformance: FirebasePerformance
) : TemplatePickerMetricPerformance {

    /**
     * Replaced on every start, so each start/stop cycle records on a fresh Trace instance.
     */
    private var initialInstallTrace: Trace = firebasePerformance.newTrace(TRACE_NAME)
    /**
     * Set by every stop attempt, even a failed one, and cleared by start. It begins false, so a
     * stop before any start still tries to stop the trace created at construction.
     */
    private var hasReported: Boolean = false

    override fun start(aspectRatio: String) {
        hasReported = false
        try {
            initialInstallTrace = firebasePerformance.newTrace(TRACE_NAME)
            initialInstallTrace.start()
            initialInstallTrace.putAttribute(ASPECT_RATIO, aspectRatio)
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    override fun stop() {
        if (hasReported) return

        try {
            initialInstallTrace.stop()
        } catch (e: Exception) {
            logger.e(e)
        } finally {
            hasReported = true
        }
    }

    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    companion object {
        private const val LOG_TAG: String = "TemplatePickerMetricPerformanceImpl"

        private const val TRACE_NAME: String = "template_picker_families"

        private const val ASPECT_RATIO: String = "aspect_ratio"
    }
}
