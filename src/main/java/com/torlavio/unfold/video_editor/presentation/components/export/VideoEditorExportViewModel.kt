/*
 * Drives a video editor's export screen. A PrepareExport interaction stores the project and
 * template. A preview build turns them into a media file while showing progress. An export hands
 * out an exporter that runs the full export when started. The prepared state is the shared input
 * for both paths, so PrepareExport must come first or neither produces anything; the preview path
 * reports its end through commands, the export path through the states of the flow it returns.
 */
package com.torlavio.unfold.video_editor.presentation.components.export

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectExportState
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectPreviewUseCase
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectUseCase
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

class VideoEditorExportViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val exportProjectPreviewUseCase: ExportProjectPreviewUseCase,
    private val exportProjectUseCase: ExportProjectUseCase,
    private val errorReporter: ErrorReporter,
) : BaseViewModel() {

    /**
     * Holds the one running preview build, or null when none runs; the build's end handlers reset
     * it so the next BuildPreviewVideo has nothing to cancel.
     */
    private var exportCoroutineJob: Job? = null

    // Progress overlay state flow.
    private val _videoEditorProgressOverlayState =
        MutableStateFlow<VideoEditorProgressOverlayState>(VideoEditorProgressOverlayState.Hidden)
    val videoEditorProgressOverlayState: StateFlow<VideoEditorProgressOverlayState> =
        _videoEditorProgressOverlayState

    /**
     * Stays null until the first PrepareExport; until then a preview build waits on filterNotNull
     * and an exporter's start returns an empty flow.
     */
    private val _prepareExportState = MutableStateFlow< VideoEditorExportPrepareState?>(value = null)
    val prepareExportState: StateFlow<VideoEditorExportPrepareState?> =
        _prepareExportState

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Used as a statement, so interactions of any other type fall through and are ignored.
        when (interaction) {
            is VideoEditorExportInteraction.BuildPreviewVideo -> buildPreviewVideoInteraction()
            is VideoEditorExportInteraction.ExportVideo -> exportVideoInteraction(interaction)
            is VideoEditorExportInteraction.PrepareExport -> prepareExportInteraction(interaction)
        }
    }

    /**
     * Because transformLatest restarts on each new prepared value, a PrepareExport arriving
     * mid-build cancels the current build and starts one for the new project. The use case runs on
     * the io dispatcher through flowOn, while the onEach handlers run in viewModelScope.
     */
    private fun buildPreviewVideoInteraction() {
        // A build under way gives way to this one: left running, it would build again on the export's PrepareExport.
        exportCoroutineJob?.cancel()
        // Build the preview video for the latest prepared project and track its progress.
        exportCoroutineJob = _prepareExportState
            .filterNotNull()
            .transformLatest { state ->
                emitAll(exportProjectPreviewUseCase(
                    project = state.project,
                    template = state.template,
                ))
            }
            .flowOn(dispatchers.io)
            .onEach { exportState ->
                when (exportState) {
                    is VideoProjectExportState.Progress -> onVideoGenerationProgress(exportState.progressValue)
                    is VideoProjectExportState.Failure -> onVideoGenerationFailed(exportState.throwable)
                    is VideoProjectExportState.Completed -> onVideoGenerationCompleted(exportState.resultMediaFile)
                }
            }.launchIn(viewModelScope)
    }

    private fun exportVideoInteraction(interaction: VideoEditorExportInteraction.ExportVideo) {
        // The exporter does nothing until start() is called; its flow is not tied to
        // exportCoroutineJob or the progress overlay, so the preview path never cancels it.
        interaction.continuation(
            object : UnfoldMediaExporter {
                override fun start(): Flow<UnfoldMediaExporter.State> {
                    // The prepared state is read when start() runs, not when ExportVideo arrived,
                    // so the latest PrepareExport wins; with none, the caller gets a flow that
                    // completes without emitting.
                    val state = _prepareExportState.value ?: return emptyFlow()
                    return exportProjectUseCase(
                        project = state.project,
                        template = state.template,
                    ).map {
                        when (it) {
                            is VideoProjectExportState.Completed -> UnfoldMediaExporter.State.Success(
                                outputs = listOf(
                                    it.resultMediaFile.absolutePath,
                                )
                            )
                            is VideoProjectExportState.Failure -> {
                                // Only real failures reach errorReporter. A null throwable or a
                                // plain cancellation is skipped, while a timeout is still reported
                                // even though it is itself a CancellationException.
                                it.throwable?.takeIf {
                                    it !is CancellationException || it is TimeoutCancellationException
                                }?.also { throwable ->
                                    errorReporter.e(
                                        throwable = VideoEditorExporterException(
                                            throwable,
                                            "Reels exporting failed, template ${state.template.id}.",
                                        )
                                    )
                                }
                                // An Error state is emitted for every failure, reported or not;
                                // with a null throwable the RuntimeException has no cause.
                                UnfoldMediaExporter.State.Error(RuntimeException(it.throwable))
                            }
                            is VideoProjectExportState.Progress -> UnfoldMediaExporter.State.Exporting(
                                progress = it.progressValue,
                            )
                        }
                    }
                }
            }
        )
    }

    private suspend fun onVideoGenerationCompleted(outputFile: File) {
        // The command is sent before the job is cancelled, because this runs inside that very job
        // and cancelling first could cut off a suspending send.
        sendCommand(VideoEditorExportCommand.ExportCompleted(output = outputFile))
        // Update progress overlay state flow to be hidden.
        _videoEditorProgressOverlayState.value = VideoEditorProgressOverlayState.Hidden
        // Cancel the export coroutine job and set it to null.
        exportCoroutineJob?.cancel()
        exportCoroutineJob = null
    }

    /**
     * Same teardown as on completion, plus a log entry; preview failures go only to the log, not
     * to errorReporter as export failures do.
     */
    private suspend fun onVideoGenerationFailed(reason: Throwable?) {
        sendCommand(VideoEditorExportCommand.ExportFailed)
        // Update progress overlay state flow to be hidden.
        _videoEditorProgressOverlayState.value = VideoEditorProgressOverlayState.Hidden
        // Cancel the export coroutine job and set it to null.
        exportCoroutineJob?.cancel()
        exportCoroutineJob = null

        // reason may be null, which gives an exception with no cause.
        logger.e(RuntimeException(reason))
    }

    /**
     * Called for each Progress state, so the overlay tracks the latest value; only completion or
     * failure sets it back to Hidden.
     */
    private fun onVideoGenerationProgress(progress: Float) {
        _videoEditorProgressOverlayState.value = VideoEditorProgressOverlayState.BuildingPreview(
            progressValue = progress,
        )
    }

    private fun prepareExportInteraction(interaction: VideoEditorExportInteraction.PrepareExport) {
        // A new value restarts a running preview build through transformLatest, but only if it
        // differs from the current one, since StateFlow drops equal values.
        _prepareExportState.update {
            VideoEditorExportPrepareState(interaction.project, interaction.template)
        }
    }

    /**
     * A getter, so the tag is applied on each use; a Timber tag holds only for the next log call.
     */
    private val logger get() = Timber.tag(LOG_TAG)

    companion object {
        private const val LOG_TAG = "VideoEditorExportViewModel"
    }
}
