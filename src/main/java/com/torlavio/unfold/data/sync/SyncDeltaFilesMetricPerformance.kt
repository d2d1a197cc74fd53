package com.torlavio.unfold.data.sync

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import javax.inject.Inject

import timber.log.Timber

/**
 * Times the download and unpacking of one template's or collection's files. Each instance measures one
 * download: start names the item, stop ends the trace; a second stop does nothing.
 */
class SyncDeltaFilesMetricPerformance @Inject constructor(
    private val firebasePerformance: FirebasePerformance
) {

    private var trace: Trace? = null

    private val logger get() = Timber.tag(LOG_TAG)

    fun start(itemId: String) {
        try {
            trace = firebasePerformance.newTrace(TRACE_NAME).apply {
                putAttribute(ITEM_ID, itemId)
                start()
            }
        } catch (ex: Exception) {
            logger.e(ex)
        }
    }

    fun stop() {
        try {
            trace?.stop()
        } catch (ex: Exception) {
            logger.e(ex)
        }
        trace = null
    }

    companion object {
        private const val TRACE_NAME = "sync_delta_files_download"
        private const val ITEM_ID = "item_id"
        private const val LOG_TAG = "SyncDeltaFilesMetric"
    }
}
