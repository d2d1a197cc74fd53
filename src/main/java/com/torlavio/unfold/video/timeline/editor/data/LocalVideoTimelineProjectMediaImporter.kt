/*
 * Copies a list of media paths into a folder and reports the work as one flow of overall states.
 * Every path is first parsed, typed as image or video and given a random file name with its type's
 * extension inside the folder, and videos also get their duration from metadata. The items are
 * then imported one after another by the image or video importer. Each per-item state updates a
 * shared map, from which an Importing or Completed state is computed and emitted.
 */
package com.torlavio.unfold.video.timeline.editor.data

import android.net.Uri
import com.torlavio.unfold.data.media.UriImageParameters
import com.torlavio.unfold.data.media.UriVideoParameters
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.media_info.MediaMetadataExtractor
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile

class LocalVideoTimelineProjectMediaImporter @Inject constructor(
    private val mediaTypeIdentifier: MediaTypeIdentifier<Uri>,
    private val mediaMetadataExtractor: MediaMetadataExtractor<Uri>,
    private val imageMediaImporter: MediaImporter<UriImageParameters>,
    private val videoMediaImporter: MediaImporter<UriVideoParameters>,
) : VideoTimelineProjectMediaImporter {

    /**
     * Any error thrown upstream, from typing, metadata or an importer, ends the flow with a
     * Completed state that marks every path as failed. This includes items that had already
     * succeeded, and it can follow earlier Importing states. An empty list emits nothing, since no
     * per-item state ever arrives.
     */
    override fun import(
        mediaPaths: List<String>,
        importedMediaFolder: File,
    ): Flow<VideoTimelineProjectMediaImporter.State> = flow {
        // All items are built before any copying starts, so one unsupported or unreadable path
        // fails the whole list without importing anything.
        val mediaList: List<VideoTimelineProjectMediaImporter.Media> =
            importingMediaItemsOf(mediaPaths, importedMediaFolder)

        emitAll(ImportMediaProcess(mediaList = mediaList).execute())
    }.catch { error: Throwable ->
        emit(
            VideoTimelineProjectMediaImporter.State.Completed(
                results = mediaPaths.map { _: String ->
                    VideoTimelineProjectMediaImporter.Result.Failed(cause = error)
                },
            ),
        )
    }

    /**
     * A null metadata result makes requireNotNull throw, which the catch in import turns into
     * all-failed results.
     */
    private suspend fun durationOf(
        videoUri: Uri,
    ): Duration = requireNotNull(mediaMetadataExtractor.loadMetadata(input = videoUri)).duration

    private suspend fun importingMediaItemsOf(
        mediaPaths: List<String>,
        importedMediaFolder: File,
    ): List<VideoTimelineProjectMediaImporter.Media> = mediaPaths.mapIndexed { _: Int, path: String ->
        val mediaUri = Uri.parse(path)
        // The name is built as a random UUID plus the media type's extension, for example
        // "<uuid>.mp4" for a type whose extension is mp4, and is used as the file name inside
        // importedMediaFolder.
        val mediaType = mediaTypeIdentifier.mediaContentTypeOf(mediaUri)
        val fileParent: String =
            with(receiver = mediaType) {
                "${UUID.randomUUID()}.$extension"
            }

        // error throws IllegalStateException for unknown types, aborting the whole import.
        when (mediaType) {
            is MediaType.Image -> VideoTimelineProjectMediaImporter.Image(
                originalFileUri = mediaUri.toString(),
                internalFilePath = File(importedMediaFolder, fileParent).absolutePath,
            )

            is MediaType.Video -> VideoTimelineProjectMediaImporter.Video(
                originalFileUri = mediaUri.toString(),
                internalFilePath = File(importedMediaFolder, fileParent).absolutePath,
                duration = durationOf(videoUri = mediaUri),
            )

            is MediaType.Unknown -> error("Unsupported media type (${mediaUri.lastPathSegment})")
        }
    }

    /**
     * Created once per import call, so the state map and progress factor are never shared between
     * calls; being inner gives it access to the two importers.
     */
    private inner class ImportMediaProcess(
        private val mediaList: List<VideoTimelineProjectMediaImporter.Media>,
    ) {
        /**
         * Holds only the latest state of each item that has started; an absent item has not begun
         * importing.
         */
        private val processStatesMap: MutableMap<VideoTimelineProjectMediaImporter.Media, MediaImportState> =
            mutableMapOf()

        /**
         * Each item's share of the total progress, for example 0.25 for four items.
         */
        private val itemProgressFactor: Float = 1f / mediaList.size

        private fun mediaImporterFlowOf(
            media: VideoTimelineProjectMediaImporter.Media,
        ): Flow<MediaImportState> = when (media) {
            is VideoTimelineProjectMediaImporter.Image -> imageMediaImporter.import(
                mediaSourceParameters = UriImageParameters(imageUri = Uri.parse(media.originalFileUri)),
                targetFile = File(media.internalFilePath),
            )

            is VideoTimelineProjectMediaImporter.Video -> videoMediaImporter.import(
                mediaSourceParameters = UriVideoParameters(videoUri = Uri.parse(media.originalFileUri)),
                targetFile = File(media.internalFilePath),
            )
        }

        /**
         * Tags each state with its item so the collector knows which map entry to update.
         */
        private fun associate(
            media: VideoTimelineProjectMediaImporter.Media,
            importFlow: Flow<MediaImportState>,
        ): Flow<Pair<VideoTimelineProjectMediaImporter.Media, MediaImportState>> = importFlow.map { state ->
            media to state
        }

        // Records the new state, emits the overall process state and tells whether importing goes on.
        private suspend fun FlowCollector<VideoTimelineProjectMediaImporter.State>.emitNewProcessState(
            media: VideoTimelineProjectMediaImporter.Media,
            state: MediaImportState,
        ): Boolean {
            // Overwrites the item's previous state, so only its newest progress counts.
            processStatesMap[media] = state
            val processState: VideoTimelineProjectMediaImporter.State = computeProcessState()

            emit(value = processState)
            // Returning false after a Completed state stops transformWhile, making Completed the
            // last emission and cancelling the upstream.
            return processState is VideoTimelineProjectMediaImporter.State.Importing
        }

        /**
         * flatMapConcat runs the importers sequentially; the next item starts only after the
         * previous item's flow finishes. distinctUntilChanged drops a state equal to the one just
         * emitted.
         */
        fun execute(): Flow<VideoTimelineProjectMediaImporter.State> = mediaList
            .asFlow()
            .flatMapConcat { media: VideoTimelineProjectMediaImporter.Media ->
                associate(media = media, importFlow = mediaImporterFlowOf(media = media))
            }
            .transformWhile { (media: VideoTimelineProjectMediaImporter.Media, state: MediaImportState): Pair<VideoTimelineProjectMediaImporter.Media, MediaImportState> ->
                emitNewProcessState(media = media, state = state)
            }
            .distinctUntilChanged()

        /**
         * States of items that have finished, whether by success or failure.
         */
        private val importProgressStates: List<MediaImportState>
            get() = processStatesMap.values.filter { state: MediaImportState ->
                (state is MediaImportState.ImportSuccess) or (state is MediaImportState.ImportFailure)
            }

        private val importingProgressStates: List<MediaImportState.ImportProgress>
            get() = processStatesMap.values.filterIsInstance<MediaImportState.ImportProgress>()

        /**
         * Finished items count fully and in-progress ones by their fraction. With four items, one
         * succeeded and one at progress 0.5, this gives 1 × 0.25 + 0.5 × 0.25 = 0.375.
         */
        private fun computeImportingProgress(): Float {
            val successAndFailure: Float = importProgressStates.size * itemProgressFactor
            val importingProgress: Float =
                importingProgressStates.map { state: MediaImportState.ImportProgress ->
                    state.progress * itemProgressFactor
                }.sum()
            return successAndFailure + importingProgress
        }

        /**
         * Results follow mediaList order, with null for items not started or still importing.
         */
        private fun computeProcessResults(): List<VideoTimelineProjectMediaImporter.Result?> = mediaList.map { item ->
            when (val state = processStatesMap[item]) {
                is MediaImportState.ImportSuccess -> VideoTimelineProjectMediaImporter.Result.Imported(media = item)
                is MediaImportState.ImportFailure -> VideoTimelineProjectMediaImporter.Result.Failed(cause = state.cause)
                // Non-completed state.
                else -> null
            }
        }

        /**
         * Completed is produced only when every item has a success or failure result. For three
         * items with two finished, the state is Importing with importedMediaCount 2 and
         * totalMediaSize 3.
         */
        private fun computeProcessState(): VideoTimelineProjectMediaImporter.State {
            val statesCount = mediaList.size
            val results = computeProcessResults().filterNotNull()

            return if (results.size != statesCount) {
                // Currently importing
                VideoTimelineProjectMediaImporter.State.Importing(
                    progress = computeImportingProgress(),
                    importedMediaCount = results.size,
                    totalMediaSize = mediaList.size,
                )
            } else {
                // Completed state
                VideoTimelineProjectMediaImporter.State.Completed(results = results)
            }
        }
    }
}
