package com.torlavio.unfold.video_editor.presentation

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VideoEditorViewModel(
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * This lateinit property throws UninitializedPropertyAccessException if it is read before it
     * is assigned. The same applies to template, initialization and debounceScope.
     */
    lateinit var project: VideoProject
    /**
     * This stays unassigned until a caller provides it. observeProjectChanges reads it on every
     * call, so it must be set before the first call.
     */
    lateinit var projectObserverTask: suspend CoroutineScope.() -> Unit
    /**
     * This is null until observeProjectChanges first runs. After that it always holds the most
     * recently launched observer.
     */
    var projectObserverJob: Job? = null
    lateinit var template: VideoTemplate
    /**
     * This is internal, so only code in the same module can read it or replace it.
     */
    internal lateinit var initialization: Deferred<Unit>
    /**
     * This is null until a subscription is assigned, so readers must handle its absence.
     */
    var subscription: StoreKitSubscription? = null

    var currentTrimmingTrack: VideoTrackUserInput? = null
    lateinit var debounceScope: CoroutineScope
    /**
     * This holds null whenever no video slot is stored here.
     */
    var trackToResumePlayerAfterPreviewGeneration: SlotState.Video? = null
    var customSound: Track? = null
    /**
     * This starts as false and changes only when something assigns it.
     */
    var customSoundFailedToDownload = false

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Any interaction of another type is dropped silently, with no error and no state change.
        if (interaction !is VideoEditorInteraction) return

        when (interaction) {
            is VideoEditorInteraction.ScreenFirstOpened -> onScreenFirstOpenInteraction(interaction)
            is VideoEditorInteraction.ProjectTitleChanged -> onProjectTitleChangedInteraction(interaction.title)
            is VideoEditorInteraction.BindLivePreviewPlayer -> onBindPlayer(interaction)
            is VideoEditorInteraction.KillLivePreviewPlayer -> releaseLivePreviewPlayer(interaction.fromBackPress)
            is VideoEditorInteraction.PlayPagePreviewButtonClicked -> onPlayPagePreviewButtonClicked()
            is VideoEditorInteraction.VideoEnded -> onPreviewEnded()
            is VideoEditorInteraction.SlotCarouselScrolled -> onSlotCarouselScrolled()
            is VideoEditorInteraction.TogglePagePreviewSoundButtonClicked -> onTogglePagePreviewSoundButtonClicked()
            is VideoEditorInteraction.CustomSoundButtonClicked -> onMusicLabelClicked()
            is VideoEditorInteraction.ToggleWatermarkRemovalButtonClicked -> onWatermarkButtonClicked()
            is VideoEditorInteraction.VideoPreviewSeeker.StartedSeeking -> onVideoPreviewSeekerStarted()
            is VideoEditorInteraction.VideoPreviewSeeker.Seeking -> onVideoPreviewSeekerProgress(interaction.progress)
            is VideoEditorInteraction.VideoPreviewSeeker.StoppedSeeking -> onVideoPreviewSeekerStopped()
            is VideoEditorInteraction.PagePreviewPlayingProgress -> onPagePreviewPlayingProgress(interaction)

            is VideoEditorInteraction.MediaPickerRequested -> onMediaPickerRequestedInteraction()
            is VideoEditorInteraction.MediaPickerResult -> onMediaPickerResultInteraction(interaction.medias, interaction.track)
            is VideoEditorInteraction.BeatSyncLabelClicked -> onMusicLabelClicked()

            is VideoEditorInteraction.SlotClicked -> focusMediaSlot(interaction.state)
            is VideoEditorInteraction.SlotOptionsClicked -> onSlotOptionsClickedInteraction(interaction)
            is VideoEditorInteraction.SlotContextMenu.Hide -> onHideSlotContextMenuInteraction()
            is VideoEditorInteraction.SlotContextMenu.Edit -> onEditSlotContextMenuInteraction()
            is VideoEditorInteraction.SlotContextMenu.Trim -> onTrimContextMenuInteraction()
            is VideoEditorInteraction.SlotContextMenu.Replace -> onMediaReplaceRequestedInteraction()
            is VideoEditorInteraction.SlotContextMenu.Remove -> onMediaDeletedInteraction()

            is VideoEditorInteraction.ExportProjectClicked -> startExportInteraction()
            is VideoEditorInteraction.ExportOptionSelected -> proceedWithExportOrRequestSubscription(interaction)
            is VideoEditorInteraction.ExportProjectResult -> exportResultInteraction(interaction)
            is VideoEditorInteraction.ExportProjectFailed -> hideFullscreenLoading()
            is VideoEditorInteraction.OnVideoTrimmed -> onVideoTrimmed(interaction)
            is VideoEditorInteraction.OnVideoTrimmingFailed -> onVideoTrimmingFailed()
            is VideoEditorInteraction.OnClipSelected -> onClipSelected(interaction)
            is VideoEditorInteraction.OnClipSelectionError -> onClipSelectionError()
            is VideoEditorInteraction.CustomSoundFilterSelected -> onCustomSoundFilterSelected(interaction)
            is VideoEditorInteraction.CustomSoundPreviewStarted -> onCustomSoundPreviewStarted(interaction)
            is VideoEditorInteraction.CustomSoundSelected -> onCustomSoundSelected(interaction)
            is VideoEditorInteraction.MusicMenuClosedWithoutSelection -> onMusicMenuClosedWithoutSelection()
            is VideoEditorInteraction.MusicScrubberEventEmitted -> onMusicScrubberEventEmitted(interaction)
            is VideoEditorInteraction.UndoClicked -> onUndoChangeInteraction()
            is VideoEditorInteraction.RedoClicked -> onRedoChangeInteraction()
            is VideoEditorInteraction.SlotReorderingStarted -> onReorderingStartedInteraction(interaction.sourcePosition)
            is VideoEditorInteraction.SlotReorderingFinished -> onReorderingFinishedInteraction(interaction.items)

            is VideoEditorInteraction.TrySubscriptionBadgeClicked -> onTrySubscriptionBadgeClicked(interaction.requirePro)
            is VideoEditorInteraction.TransitionSlotClicked -> onTransitionSlotClicked(interaction.position)
            is VideoEditorInteraction.TransitionEventEmitted -> onTransitionEventEmitted(interaction.event)
            is VideoEditorInteraction.SelectedMediaTrackEditConfigConfirmed -> onSelectedMediaTrackEditConfigConfirmed(interaction.config)
            is VideoEditorInteraction.BecomeMemberButtonClicked -> onBecomeMemberButtonClicked()
            is VideoEditorInteraction.SubscriptionScreenClosed -> onSubscriptionScreenClosed()
        }
    }

    // Replaces any running project observer with a fresh one on the main dispatcher.
    fun observeProjectChanges() {
        // Cancelling the previous job first keeps at most one observer collecting the project at a
        // time. The job is null on the first call, so there is nothing to cancel, and the message
        // becomes the cancellation cause of the old job.
        projectObserverJob?.cancel(CancellationException("Attempting to create a new video project observer"))
        // The task must already be assigned, or reading the lateinit property throws
        // UninitializedPropertyAccessException. Launching in viewModelScope ties the observer's
        // lifetime to this ViewModel, so clearing the ViewModel also cancels it.
        projectObserverJob = viewModelScope.launch(dispatchers.main, block = projectObserverTask)
    }

    companion object
}
