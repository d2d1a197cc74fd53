/*
 * Measures one publish of a photo or video post with a single Firebase Performance trace, adding a
 * media type attribute, a result attribute and a retry-count metric. Every method acts on the same
 * lazily created trace, so start should come before stop for a timing to be recorded. Each call
 * catches exceptions and only logs them through Timber.
 */
package com.torlavio.unfold.planner.presentation.share

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject
import timber.log.Timber

class MediaPublishPerformance @Inject constructor(
    private val firebasePerformance: FirebasePerformance,
) {

    /**
     * Created on first access by any method and kept for this object's lifetime.
     */
    private val initialInstallTrace: Trace by lazy {
        createInitialInstallTrace()
    }

    private fun createInitialInstallTrace(): Trace {
        return firebasePerformance.newTrace(TRACE_NAME)
    }

    /**
     * A getter, so Timber.tag is called again before each log, since a tag set by Timber applies
     * only to the next log call.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    /**
     * Stores the lowercased enum name, so true gives result "succeeded" and false gives "failed".
     */
    fun setResult(isSuccessful: Boolean) {
        try {
            initialInstallTrace.putAttribute(
                ATTRIBUTE_RESULT,
                if (isSuccessful) Result.SUCCEEDED.name.lowercase() else Result.FAILED.name.lowercase()
            )
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    /**
     * putMetric sets the metric to this value rather than adding it to the current count.
     */
    fun setRetryCount(incrementAmount: Long) {
        try {
            initialInstallTrace.putMetric(METRIC_RETRY_COUNT, incrementAmount)
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    /**
     * The attribute is put before the trace starts; for example isVideo = true stores media_type
     * "video".
     */
    fun start(isVideo: Boolean) {
        try {
            initialInstallTrace.putAttribute(
                ATTRIBUTE_MEDIA_TYPE,
                if (isVideo) MediaType.VIDEO.name.lowercase() else MediaType.PHOTO.name.lowercase()
            )
            initialInstallTrace.start()
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    fun stop() {
        try {
            initialInstallTrace.stop()
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    companion object {
        private const val LOG_TAG = "MediaPublishPerformance"
        private const val TRACE_NAME = "post_automatically_to_instagram"

        private const val ATTRIBUTE_MEDIA_TYPE = "media_type"
        private const val ATTRIBUTE_RESULT = "result"

        private const val METRIC_RETRY_COUNT = "publish_post_retry_count"
    }

    enum class MediaType {
        VIDEO,
        PHOTO
    }

    enum class Result {
        SUCCEEDED,
        FAILED
    }
}
