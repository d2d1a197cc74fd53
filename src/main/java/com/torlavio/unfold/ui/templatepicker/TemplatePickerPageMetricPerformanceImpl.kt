/*
 * Times one template picker page with a Firebase Performance trace per start/stop cycle, recording
 * the family's collections, name and aspect ratio as attributes. start builds and starts a new
 * trace and clears hasReported. stop ends that trace once and sets the flag, so repeated stops are
 * ignored until the next start. Exceptions are logged rather than thrown.
 */
package com.torlavio.unfold.ui.templatepicker

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageMetricPerformance
import javax.inject.Inject
import timber.log.Timber

internal class TemplatePickerPageMetricPerformanceImpl @Inject constructor(
    private val firebasePerformance: FirebasePerformance
) : TemplatePickerPageMetricPerformance {

    /**
     * Created anew by every start, as a stopped trace cannot be started again.
     */
    private lateinit var initialInstallTrace: Trace
    private var hasReported: Boolean = false

    override fun start(family: TemplatePickerFamily) {
        hasReported = false
        try {
            initialInstallTrace = firebasePerformance.newTrace(TRACE_NAME)
            initialInstallTrace.start()
            // The collections value is stored through toString, so the attribute holds whatever
            // text that type renders.
            initialInstallTrace.putAttribute(COLLECTIONS_ON_FAMILY, family.collections.toString())
            initialInstallTrace.putAttribute(FAMILY_NAME, family.name)
            initialInstallTrace.putAttribute(ASPECT_RATIO, family.aspectRatio)
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    override fun stop() {
        if (hasReported) return

        try {
            // Before any start the lateinit trace is unset, so reading it throws. The catch logs
            // that exception, and finally still sets hasReported.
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
        private const val LOG_TAG: String = "TemplatePickerPageMetricPerformanceImpl"

        private const val TRACE_NAME: String = "template_picker_page"

        private const val COLLECTIONS_ON_FAMILY: String = "collections"
        private const val FAMILY_NAME: String = "family"
        private const val ASPECT_RATIO: String = "aspect_ratio"
    }
}
