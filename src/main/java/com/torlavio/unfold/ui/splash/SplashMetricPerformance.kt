/*
 * Times the splash initial-install flow with one lazily created Firebase Performance trace and
 * tags it with the process that ran. Callers start the trace, may report a PerformedProcess, and
 * then stop it. Exceptions from start and stop are logged through Timber instead of thrown.
 */
package com.torlavio.unfold.ui.splash

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import javax.inject.Inject

import timber.log.Timber

class SplashMetricPerformance @Inject constructor(
    private val firebasePerformance: FirebasePerformance
) {

    private val initialInstallTrace: Trace by lazy {
        firebasePerformance.newTrace(TRACE_NAME)
    }

    private val logger get() = Timber.tag(LOG_TAG)

    fun reportProcess(process: PerformedProcess) {
        // The value is the enum constant's name, for example "LOCAL_COPY". Unlike start and stop,
        // this call is not wrapped in a try, so its exceptions reach the caller.
        initialInstallTrace.putAttribute(PERFORMED_FLOW, process.name)
    }

    fun start() {
        try {
            initialInstallTrace.start()
        } catch (ex: Exception) {
            logger.e(ex)
        }
    }

    fun stop() {
        try {
            initialInstallTrace.stop()
        } catch (ex: Exception) {
            logger.e(ex)
        }
    }

    companion object {
        private const val TRACE_NAME = "initial_install_new"
        private const val PERFORMED_FLOW = "performed_flow"
        private const val LOG_TAG = "SplashMetricPerformance"
    }

    /**
     * The constant names are sent as trace attribute values, so renaming a constant changes what
     * is reported.
     */
    enum class PerformedProcess {
        FIRST_INSTALL,
        LOCAL_COPY,
        SYNC_REMOTELY
    }
}
