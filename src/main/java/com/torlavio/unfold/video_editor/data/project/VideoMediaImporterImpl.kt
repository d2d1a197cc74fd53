/*
 * Turns picked media paths into files in the project's storage, exposed as a cold flow of states.
 * For each path, importProcessOf picks an image or video importer and a new destination file, or a
 * dead process for a bad path; importMedias then collects that process's own flow, rescales its
 * progress to the whole batch, records a MediaInfo on success and stops at the first failure.
 * Setup errors and import failures thus reach the caller the same way, as a Failure state.
 */
package com.torlavio.unfold.video_editor.data.project

import android.net.Uri
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.media.UriImageParameters
import com.torlavio.unfold.data.media.UriVideoParameters
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.media_info.MediaMetadataExtractor
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.video_editor.domain.project.MediaInfo
import com.torlavio.unfold.video_editor.domain.project.VideoMediaImporter
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Copies the picked medias into the project's media folder one after the other. Each media counts
 * for an equal share of the progress; the first failure ends the import with a Failure state.
 */
class VideoMediaImporterImpl @Inject constructor(
    private val mediaTypeIdentifier: MediaTypeIdentifier<Uri>,
    private val mediaMetadataExtractor: MediaMetadataExtractor<Uri>,
    private val imageMediaImporter: MediaImporter<UriImageParameters>,
    private val videoMediaImporter: MediaImporter<UriVideoParameters>,
    private val videoProjectAssetStorage: VideoProjectAssetStorage,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val errorReporter: ErrorReporter,
) : VideoMediaImporter {

    /**
     * Nothing runs until the flow is collected, and each new collection imports every path again.
     */
    override fun importMedias(
        project: VideoProject,
        template: VideoTemplate,
        originalPaths: List<String>
    ): Flow<VideoMediaImporter.State> = flow {
        val importedMedias = mutableListOf<MediaInfo>()
        // With no paths the loop is skipped and Completed with an empty list is emitted at once,
        // so the division by overall never sees zero.
        val overall = originalPaths.size

        for ((index, path) in originalPaths.withIndex()) {
            val process = importProcessOf(path, template)
            // Set inside collect and checked after it, so a media's flow runs to its end before
            // the failure is emitted.
            var failure: MediaImportFailedException? = null
            // Progress is rescaled to the batch: the third of four medias at 0.5 emits (2 + 0.5) /
            // 4 = 0.625 with currentMedia 3.
            process.importFlow.collect { state ->
                when (state) {
                    is MediaImportState.ImportProgress -> emit(
                        VideoMediaImporter.State.Progress(
                            progress = (index + state.progress) / overall,
                            currentMedia = index + 1,
                            overall = overall,
                        )
                    )
                    is MediaImportState.ImportSuccess -> if (process is ImportProcess.Active) {
                        // Only an Active process carries a destination; an image's duration is the
                        // template's, a video's is read from its metadata.
                        importedMedias += MediaInfo(
                            internalPath = process.destinationPath,
                            type = process.sourceMediaType.asTrackMediaType(),
                            duration = process.sourceDuration,
                        )
                    }
                    is MediaImportState.ImportFailure -> failure = MediaImportFailedException(path, state.cause)
                }
            }
            // The failure is reported, then emitted, and return@flow ends the flow, so later paths
            // never start and Completed is not emitted.
            failure?.let { reason ->
                errorReporter.e(TAG, reason)
                emit(VideoMediaImporter.State.Failure(reason))
                return@flow
            }
        }
        emit(VideoMediaImporter.State.Completed(importedMedias))
    }

    /**
     * A media whose type is unknown or whose metadata can't be read can't be imported: its process
     * is dead and reports the failure at once.
     */
    private suspend fun importProcessOf(path: String, template: VideoTemplate): ImportProcess {
        val uri = Uri.parse(path)
        val mediaType = mediaTypeIdentifier.mediaContentTypeOf(uri)
        // The try covers the destination file, metadata read and importer setup, but not
        // mediaContentTypeOf above or errors raised later while importMedias collects the flow.
        return try {
            when (mediaType) {
                MediaType.Image -> {
                    val destination = videoProjectAssetStorage.getNewMediaFile(mediaType.extension)
                    ImportProcess.Active(
                        importFlow = imageMediaImporter.import(UriImageParameters(imageUri = uri), destination),
                        sourcePath = path,
                        sourceDuration = template.duration,
                        sourceMediaType = mediaType,
                        destinationPath = destination.absolutePath,
                    )
                }
                MediaType.Video -> {
                    // A null metadata result throws IllegalArgumentException, caught below and
                    // turned into a dead process.
                    val duration = requireNotNull(mediaMetadataExtractor.loadMetadata(uri)) {
                        "No metadata for $path"
                    }.duration
                    val destination = videoProjectAssetStorage.getNewMediaFile(mediaType.extension)
                    ImportProcess.Active(
                        importFlow = videoMediaImporter.import(UriVideoParameters(videoUri = uri), destination),
                        sourcePath = path,
                        sourceDuration = duration,
                        sourceMediaType = mediaType,
                        destinationPath = destination.absolutePath,
                    )
                }
                MediaType.Unknown -> deadProcessOf(path, IllegalArgumentException("Unsupported media type of $path"))
            }
        } catch (error: CancellationException) {
            // Rethrown so cancelling the collector stops the import instead of becoming a dead
            // process; this catch must come before the general Exception one.
            throw error
        } catch (error: Exception) {
            deadProcessOf(path, error)
        }
    }

    private fun deadProcessOf(path: String, cause: Throwable): ImportProcess.Dead {
        // Every setup error becomes the same single InvalidMediaType state, whatever its cause.
        return ImportProcess.Dead(
            importFlow = flowOf(MediaImportState.ImportFailure.InvalidMediaType(cause)),
            sourcePath = path,
        )
    }

    private fun MediaType.asTrackMediaType(): VideoTrackUserInputMediaType = when (this) {
        MediaType.Image -> VideoTrackUserInputMediaType.IMAGE
        MediaType.Video -> VideoTrackUserInputMediaType.VIDEO
        // Unreachable from importMedias, since only Image and Video build an Active process.
        MediaType.Unknown -> VideoTrackUserInputMediaType.UNSET
    }

    class MediaImportFailedException(path: String, cause: Throwable?) :
        Exception("Failed to import $path", cause)

    private companion object {
        const val TAG = "VideoMediaImporter"
    }
}
