/*
 * Records video trimming as Firebase Performance traces named after the event, keeping one current
 * trace in a nullable field. start creates and starts the trace. setParam adds the trimmed file's
 * size in KB and the original video length. stop stores the lowercased result, ends the trace and
 * prints the values in debug builds. Exceptions from each step are logged under the same tag that
 * the other video editor tracer uses.
 */
package com.torlavio.unfold.ui.video_editor.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.video.trimmer.performance.VideoEditorPerformanceTraceEvent
import com.torlavio.unfold.video.trimmer.performance.VideoEditorTrimmerPerformanceTracer
import java.io.File
import javax.inject.Inject
import timber.log.Timber

internal class VideoEditorTrimmerPerformanceTracerImpl @Inject constructor(
    private val configProvider: BuildConfigProvider,
    private val firebasePerformance: FirebasePerformance,
): VideoEditorTrimmerPerformanceTracer {
    
    private var trace: Trace? = null

    private val logger: Timber.Tree
        get() = Timber.tag(TAG)

    /**
     * Returns the file size in whole KB by integer division, so 2500 bytes gives 2. A missing or
     * empty file has a length of 0 and returns 0.
     */
    private fun outputFileSizeInKb(path: String): Long {
        val sizeInBytes = File(path).length()
        if (sizeInBytes <= 0) return 0L
        return sizeInBytes / KILOBYTE
    }

    private fun printEventLocally() {
        logger.i("=====================================================")
        logger.i("Event: ${trace?.getAttribute(EVENT_NAME)}")
        logger.i("result: ${trace?.getAttribute(RESULT)}")
        logger.i("original_video_length_ms: ${trace?.getLongMetric(ORIGINAL_VIDEO_LENGTH_MS)}")
        logger.i("file_size_in_kb: ${trace?.getLongMetric(FILE_SIZE_IN_KB)}")
    }

    override fun setParam(param: VideoEditorTrimmerPerformanceTracer.Parameters) {
        try {
            // Both metrics are skipped, and the file is not read, when start has not yet stored a
            // trace.
            trace?.putMetric(FILE_SIZE_IN_KB, outputFileSizeInKb(param.trimmedFile))
            trace?.putMetric(ORIGINAL_VIDEO_LENGTH_MS, param.videoLength)
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    override fun start(event: VideoEditorPerformanceTraceEvent) {
        try {
            val trace = firebasePerformance.newTrace(event.eventName)
            trace.putAttribute(EVENT_NAME, event.eventName)
            // Stored before start() so that a failing start still leaves the new trace current.
            this.trace = trace
            trace.start()
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    override fun stop(result: VideoEditorTrimmerPerformanceTracer.EventResult) {
        try {
            trace?.putAttribute(RESULT, result.name.lowercase())
            trace?.stop()
            if (configProvider.isDebugBuild) {
                printEventLocally()
            }
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    private companion object {
        private const val TAG = "VideoEditorExportPerformance"
        private const val KILOBYTE = 1024
        private const val FILE_SIZE_IN_KB = "file_size_in_kb"
        private const val ORIGINAL_VIDEO_LENGTH_MS = "original_video_length_ms"
        private const val EVENT_NAME = "event_name"
        private const val RESULT = "result"
    }
}
