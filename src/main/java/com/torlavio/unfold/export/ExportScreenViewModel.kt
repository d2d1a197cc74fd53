/*
 * Drives an export screen: interactions arriving through handleUserInteraction become immutable
 * ExportScreenState snapshots published through LiveData, plus one-shot commands sent through
 * sendCommand. ScreenFirstLoaded has to come first, because every other emitter copies the current
 * snapshot and does nothing while it is still null. Choosing an export option launches a coroutine
 * that collects the exporter's state flow. Progress, success and error each produce a new
 * snapshot, and success or error then resets the preview to INITIAL. Back and overlay clicks
 * cancel a running export and take the same reset path.
 */
package com.torlavio.unfold.export

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.export.ExportScreenCommand.ImportIntoFeedPlanner
import com.torlavio.unfold.export.ExportScreenCommand.OpenPdfReader
import com.torlavio.unfold.export.ExportScreenCommand.ShareToOtherApps
import com.torlavio.unfold.export.ExportScreenCommand.ShareToSocial
import com.torlavio.unfold.export.ExportScreenInteraction.BackButtonClicked
import com.torlavio.unfold.export.ExportScreenInteraction.ExportOptionSelected
import com.torlavio.unfold.export.ExportScreenInteraction.ScreenFirstLoaded
import com.torlavio.unfold.export.ExportScreenInteraction.ScreenOverlayClicked
import com.torlavio.unfold.export.ExportScreenInteraction.TabSelected
import com.torlavio.unfold.export.ExportScreenPreviewState.EXPANDED
import com.torlavio.unfold.export.ExportScreenPreviewState.INITIAL
import com.torlavio.unfold.export.ExportScreenPreviewState.INSTALLED
import com.torlavio.unfold.export.ExportScreenResultState.Empty
import com.torlavio.unfold.export.ExportScreenResultState.Failure
import com.torlavio.unfold.export.ExportScreenResultState.Success
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.FeedPlannerExportOption
import com.torlavio.unfold.export.option.OtherAppsExportOption
import com.torlavio.unfold.export.option.PdfExportOption
import com.torlavio.unfold.export.option.SocialExportOption
import com.torlavio.unfold.export.preview.PreviewType
import com.torlavio.unfold.export.tab.ExportTabsConfig
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ExportScreenViewModel @Inject constructor() : BaseViewModel() {

  private var runningExporter: UnfoldMediaExporter? = null

  private val _state = MutableLiveData<ExportScreenState>()
  val state: LiveData<ExportScreenState> get() = _state

  /**
   * Holds the coroutine collecting exporter states; onCompletion sets it back to null whether the
   * flow ends normally, fails or is cancelled.
   */
  @VisibleForTesting
  var exportingJob: Job? = null

  private fun buildInitialState(config: ExportScreenConfig): ExportScreenState =
    ExportScreenState(
      config = config,
      previewState = INITIAL,
      resultState = Empty,
      isExporting = false,
      exportingProgress = 0
    )

  /**
   * Clears the exporting flag and progress along with recording the failure, so no progress bar
   * stays visible after an error.
   */
  private fun emitErrorResultState(cause: Throwable) {
    _state.value = state.value?.copy(
      resultState = Failure(cause),
      isExporting = false,
      exportingProgress = 0
    )
  }

  private fun emitExportingState(progress: Float) {
    // Progress is kept as an integer in thousandths
    val newProgressValue = (progress * ExportScreenState.MAX_PROGRESS).roundToInt()
    _state.value = state.value?.copy(
      resultState = Empty,
      isExporting = true,
      exportingProgress = newProgressValue
    )
  }

  private fun emitPreviewStateChange(newPreviewState: ExportScreenPreviewState) {
    _state.value = state.value?.copy(
      previewState = newPreviewState,
      isExporting = false,
      exportingProgress = 0
    )
  }

  private fun emitSuccessResultState(exportOption: ExportOption, outputs: List<String>) {
    _state.value = state.value?.copy(
      resultState = Success(exportOption, outputs),
      isExporting = false,
      exportingProgress = 0
    )
  }

  /**
   * On success or error this runs inside the collecting coroutine itself, so it cancels the very
   * job that called it. Cancellation is cooperative, so the non-suspending steps below still run
   * first.
   */
  private fun handleCloseScreenInteractions() {
    if (exportingJob?.isActive == true) {
      exportingJob?.cancel()
    }

    runningExporter = null
    emitPreviewStateChange(newPreviewState = INITIAL)
  }

  /**
   * The Failure is emitted before the reset, and emitPreviewStateChange copies the snapshot, so
   * the final state keeps Failure with previewState INITIAL.
   */
  private fun handleExportError(cause: Throwable) {
    emitErrorResultState(cause)
    handleCloseScreenInteractions()
  }

  private suspend fun handleExportOptionSelected(interaction: ExportOptionSelected) {
    // Launched in viewModelScope, so the export runs after this suspend call returns and is
    // cancelled when the ViewModel is cleared.
    exportingJob = viewModelScope.launch {
      interaction.exporter.start()
        .onCompletion { exportingJob = null }
        .collect { handleExportState(interaction.exportOption, it) }
    }
  }

  @VisibleForTesting
  internal suspend fun handleExportState(exportOption: ExportOption, exporterState: UnfoldMediaExporter.State) {
    when(exporterState) {
      is UnfoldMediaExporter.State.Exporting -> emitExportingState(exporterState.progress)
      is UnfoldMediaExporter.State.Success -> handleSuccessfulExport(exportOption, exporterState.outputs)
      is UnfoldMediaExporter.State.Error -> handleExportError(exporterState.cause)
    }
  }

  /**
   * Only a non-Single preview combined with a HeadlessTab gives EXPANDED. Single with HeadlessTab,
   * or any preview with another tab config, gives INSTALLED.
   */
  private fun handleScreenFirstLoaded(loadedInteraction: ScreenFirstLoaded) {
    _state.value = buildInitialState(loadedInteraction.config)
    emitPreviewStateChange(
      newPreviewState =
      if (loadedInteraction.config.previewType == PreviewType.Single ||
        loadedInteraction.exportTabsConfig !is ExportTabsConfig.HeadlessTab
      ) INSTALLED else EXPANDED
    )
  }

  /**
   * The command is sent before the success snapshot. For social sharing, no command is sent if
   * there is no snapshot yet. For PDF, only the last output is opened, and last() throws
   * NoSuchElementException on an empty list.
   */
  private suspend fun handleSuccessfulExport(option: ExportOption, outputs: List<String>) {
    when(option) {
      is FeedPlannerExportOption -> sendCommand(ImportIntoFeedPlanner(option, outputs))

      is SocialExportOption -> {
        state.value?.run {
          sendCommand(
            ShareToSocial(
              option = option,
              outputs = outputs,
              shareAsStory = config.shareAsStory,
              projectTitle = config.projectTitle
            )
          )
        }
      }

      is PdfExportOption -> sendCommand(OpenPdfReader(outputs.last()))

      is OtherAppsExportOption -> sendCommand(ShareToOtherApps(outputs))
    }

    emitSuccessResultState(option, outputs)
    handleCloseScreenInteractions()
  }

  /**
   * This also resets isExporting and progress, even if an export job is still running.
   */
  private fun handleTabSelection(tabSelected: TabSelected) {
    val preview = if (tabSelected.tab.supportToMultipleMedias) {
      EXPANDED
    } else {
      INSTALLED
    }

    emitPreviewStateChange(newPreviewState = preview)
  }

  /**
   * Interactions not matched here are ignored.
   */
  override suspend fun handleUserInteraction(interaction: UserInteraction) {
    when (interaction) {
      is ScreenFirstLoaded -> handleScreenFirstLoaded(interaction)
      is TabSelected -> handleTabSelection(interaction)
      is ExportOptionSelected -> handleExportOptionSelected(interaction)
      is BackButtonClicked,
      is ScreenOverlayClicked -> handleCloseScreenInteractions()
    }
  }
}
