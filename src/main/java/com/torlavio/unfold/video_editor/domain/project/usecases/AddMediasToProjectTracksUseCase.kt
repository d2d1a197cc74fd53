/*
 * Fills a project's empty tracks with newly imported media, in order. It rejects imports that
 * outnumber the empty slots, reporting the error and returning a failure. It gives each filled
 * track a length that depends on a remote feature flag and the media type. It then rebuilds the
 * project around the updated tracks, saves it and returns it.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.video_editor.domain.project.MediaInfo
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import javax.inject.Inject
import kotlin.time.Duration

class AddMediasToProjectTracksUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val errorReporter: ErrorReporter
) {

    companion object {
        private const val TAG = "AddMediasToProjectTrack"
    }

    /**
     * Builds an IllegalStateException whose message embeds a map of the template id, the filled
     * and empty slot counts, and the imported media list, so the reported error shows why the
     * import did not fit.
     */
    private fun createIllegalImportCountException(
        pageContent: VideoProjectPageContent,
        importedMedias: List<MediaInfo>
    ): Exception {
        val message = """
            Unable to add imported media to video project.
            ${
            mapOf(
                "template" to pageContent.templateId,
                "slots" to mapOf(
                    "filled" to pageContent.countOfFilledSlots(),
                    "empty" to pageContent.countOfEmptySlots()
                ),
                "imports" to importedMedias
            )
        }
        """.trimIndent()

        return IllegalStateException(message)
    }

    suspend fun execute(
        project: VideoProject,
        importedMedias: List<MediaInfo>,
        originalMedias: List<String>,
        defaultTrackLength: Duration
    ): Result<VideoProject> {
        val beforeContent = project.firstPage()
        // Empty tracks keep their page order, so the first import always fills the first empty
        // track.
        val emptyMediaTracks = beforeContent.tracks.filter { !it.isFilled() }
        // Fewer imports than empty slots is allowed, and the extra slots stay empty; for example,
        // 2 imports into 3 empty tracks fill the first two. More imports than slots (3 into 2)
        // reports and fails without saving anything.
        if (emptyMediaTracks.size < importedMedias.size) {
            val exception = createIllegalImportCountException(beforeContent, importedMedias)
            errorReporter.e(TAG, exception)

            return Result.failure(exception)
        }

        // Hoping here that user inputs does not have the same ID

        val userInputs = mutableMapOf<String, VideoTrackUserInput>()

        // originalMedias is read by the same index, so it must have at least as many entries as
        // importedMedias or this loop throws.
        importedMedias.forEachIndexed { index, importedMedia ->
            val emptyTrack = emptyMediaTracks[index]

            // With the flag off every filled track gets a zero length. With it on, a video keeps
            // its own duration (a 4 s clip gives 4000 ms), an image gets defaultTrackLength, and
            // any other type gets zero.
            val length = if (!remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()) {
                Duration.ZERO
            } else {
                when (importedMedia.type) {
                    VideoTrackUserInputMediaType.VIDEO -> importedMedia.duration
                    VideoTrackUserInputMediaType.IMAGE -> defaultTrackLength
                    else -> Duration.ZERO
                }
            }

            // Each filled track is a copy of the empty track with its playback start reset to 0
            // ms, keyed by trackId so the map below can swap it in.
            userInputs[emptyTrack.trackId] = emptyTrack.copy(
                mediaPath = importedMedia.internalPath,
                galleryMediaPath = originalMedias[index],
                videoStartPositionInMs = Duration.ZERO.inWholeMilliseconds,
                trackDurationMs = length.inWholeMilliseconds,
                mediaType = importedMedia.type
            )
        }

        // Tracks with no new input are kept unchanged, so already filled slots and their order are
        // preserved.
        val updatedTracks = beforeContent.tracks.map { track ->
            userInputs[track.trackId] ?: track
        }

        // Tracks were computed from the original first page but are placed on the first page of
        // the cleared copy. The rebuilt content holds only that one page, so any later pages are
        // not carried over.
        val updatedPages = project.withClearedLowAndHighResolutionVideos()
        val updatedMetadata = updatedPages.content
        val updatedContent = updatedPages.firstPage()
        val updatedProject = updatedPages.copy(
            content = updatedMetadata.copy(
                pages = listOf(
                    updatedContent.copy(
                        tracks = updatedTracks
                    )
                )
            )
        )

        // The success result is returned only after this save call, and it carries the same
        // updated project that was saved.
        saveVideoProjectUseCase.invoke(updatedProject)

        return Result.success(updatedProject)
    }
}
