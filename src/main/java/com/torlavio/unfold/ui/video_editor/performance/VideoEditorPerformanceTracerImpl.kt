/*
 * Records video editor operations as Firebase Performance traces named after the event, holding
 * one current trace at a time. start creates and starts a trace. setParam adds the template id,
 * media counts and size sums taken from the project and the original media. stop tags the trace
 * with the result, ends it and prints the values in debug builds. All three methods act through
 * the nullable trace field, so setParam and stop do nothing before the first start. Each public
 * method logs exceptions instead of letting them escape.
 */
package com.torlavio.unfold.ui.video_editor.performance

import android.net.Uri
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.util.getMediaCountOfBytes
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.presentation.performance.VideoEditorPerformanceTraceEvent
import com.torlavio.unfold.video_editor.presentation.performance.VideoEditorPerformanceTracer
import java.io.File
import javax.inject.Inject
import timber.log.Timber

internal class VideoEditorPerformanceTracerImpl @Inject constructor(
    private val configProvider: BuildConfigProvider,
    private val firebasePerformance: FirebasePerformance,
): VideoEditorPerformanceTracer {
    
    /**
     * Replaced by each successful start and never cleared, so calls made after stop still reach
     * the last trace.
     */
    private var trace: Trace? = null

    /**
     * Sums the byte lengths of every track's media file on the project's first page, then divides
     * once by 1024. For example, files of 700 and 900 bytes give 1600 / 1024 = 1 KB. A missing
     * file counts as 0 bytes, and an empty page list makes first() throw, which setParam catches.
     */
    private fun sumImportedFilesSize(project: VideoProject): Long {
        // calculating sum of all video imported files length
        var sumImportedFilesSize = 0L
        project.content.pages.first().tracks.forEach {
            val sizeInBytes = File(it.mediaPath).length()
            sumImportedFilesSize += sizeInBytes
        }
        return sumImportedFilesSize / KILOBYTE
    }

    /**
     * Does the same sum for content URIs, resolved through getMediaCountOfBytes, and truncates to
     * whole KB only after all sizes are added.
     */
    private fun sumImportedFilesSize(mediaUris: List<String>): Long {
        // calculating sum of all video imported files length
        var sumImportedFilesSize = 0L
        mediaUris.forEach {
            val uri = Uri.parse(it)
            val sizeInBytes = uri.getMediaCountOfBytes()
            sumImportedFilesSize += sizeInBytes
        }
        return sumImportedFilesSize / KILOBYTE
    }

    private fun countOfMediaByType(
        project: VideoProject,
        type: VideoTrackUserInputMediaType,
    ): Long {
        return project.content.pages.first().tracks.count { it.isFilled() && it.mediaType == type }.toLong()
    }

    private val logger: Timber.Tree
        get() = Timber.tag(TAG)

    private fun logMessage(message: String) {
        logger.i(message)
    }
    
    private fun printEventLocally() {
        logMessage("=====================================================")
        logMessage("Event: ${trace?.getAttribute(EVENT_NAME)}")
        logMessage("result: ${trace?.getAttribute(RESULT)}")
        logMessage("template_id: ${trace?.getAttribute(TEMPLATE_ID)}")
        logMessage("count_of_videos: ${trace?.getLongMetric(COUNT_OF_VIDEOS)}")
        logMessage("count_of_images: ${trace?.getLongMetric(COUNT_OF_IMAGES)}")
        logMessage("files_size_sum_in_kb: ${trace?.getLongMetric(FILES_SIZE_SUM_IN_KB)}")
        // getLongMetric yields 0 for a metric that was never put, so this line is skipped when
        // setParam received no original media.
        if (trace?.getLongMetric(ORIGINAL_FILES_SIZE_SUM_IN_KB) != 0L) {
            logMessage("original_files_size_sum_in_kb: ${trace?.getLongMetric(ORIGINAL_FILES_SIZE_SUM_IN_KB)}")
        }
    }
    
    override fun setParam(param: VideoEditorPerformanceTracer.Parameters) {
        try {
            trace?.putAttribute(TEMPLATE_ID, param.template.id)
            // Because of the safe call, these arguments, including the file reads, are evaluated
            // only when a trace exists.
            trace?.putMetric(COUNT_OF_VIDEOS, countOfMediaByType(param.project, VideoTrackUserInputMediaType.VIDEO))
            trace?.putMetric(COUNT_OF_IMAGES, countOfMediaByType(param.project, VideoTrackUserInputMediaType.IMAGE))
            trace?.putMetric(FILES_SIZE_SUM_IN_KB, sumImportedFilesSize(param.project))
            if (param.originalMedias.isNotEmpty()) {
                trace?.putMetric(ORIGINAL_FILES_SIZE_SUM_IN_KB, sumImportedFilesSize(param.originalMedias))
            }
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    override fun start(event: VideoEditorPerformanceTraceEvent) {
        try {
            // The local is assigned to the field before start(), so if start() throws, the field
            // already holds the new trace. If newTrace throws, the previous trace stays current.
            val trace = firebasePerformance.newTrace(event.eventName)
            trace.putAttribute(EVENT_NAME, event.eventName)
            this.trace = trace
            trace.start()
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    override fun stop(result: VideoEditorPerformanceTracer.EventResult) {
        try {
            // The result enum name is lowercased, so a constant named SUCCESS would be stored as
            // success.
            trace?.putAttribute(RESULT, result.name.lowercase())
            trace?.stop()
            // Printing runs after stop and reads the values back from the stopped trace.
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
        private const val EVENT_NAME = "event_name"
        private const val RESULT = "result"
        private const val TEMPLATE_ID = "template_id"
        private const val COUNT_OF_VIDEOS = "count_of_videos"
        private const val COUNT_OF_IMAGES = "count_of_images"
        private const val FILES_SIZE_SUM_IN_KB = "files_size_sum_in_kb"
        private const val ORIGINAL_FILES_SIZE_SUM_IN_KB = "original_files_size_sum_in_kb"
    }
}
