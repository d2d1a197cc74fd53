package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class VideoMusicScrubbingViewModel(
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider
) : BaseViewModel() {

    companion object

    private val _screenState: MutableStateFlow<VideoMusicScrubbingScreenState> =
        MutableStateFlow(VideoMusicScrubbingScreenState())
    /**
     * Must be assigned before any interaction runs, or access throws.
     */
    private lateinit var project: VideoProject

    private suspend fun onTrackScrubbed(interaction: VideoMusicScrubbingInteraction.OnTrackScrubbed) {
        val existingAudioTrack = project.customAudioTrack()
        // A missing custom track counts as a changed offset, so the update and the scrub tracking
        // still run.
        val didUserStopAtDifferentOffset = existingAudioTrack == null ||
            interaction.initialOffsetInMillisecond != existingAudioTrack.startTime

        if (didUserStopAtDifferentOffset) {
            project = project.withUpdatedCustomAudioTrack { track ->
                track.copy(startTime = interaction.initialOffsetInMillisecond)
            }

            trackSoundScrubbed()
        }

        // The preview refreshes even when the offset is unchanged, so the end of a drag is always
        // dispatched.
        refreshPreview()
    }

    private suspend fun onTrackScrubbing(interaction: VideoMusicScrubbingInteraction.OnTrackScrubbing) {
        try {
            // Truncates toward zero to whole seconds, so 2999 ms gives 2 and 1000 ms gives 1; the
            // waveform offset never reflects sub-second drag.
            val initialOffset = interaction.initialOffsetInMillisecond.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toInt()
            // @formatter:off
            _screenState.update { it.copy(audioTrackState = when (val track = it.audioTrackState) {
                is AudioTrackState.Unloaded -> track
                is AudioTrackState.Loaded -> track.copy(
                    dragging = true,

                    // Updating the initial starting point for the waveform.
                    initialOffsetInSeconds = initialOffset,
                )
            }).playing(false).indicate(LivePreviewIndication.Loading, true) }
            // @formatter:on

            // 0. If not using Live Preview, skip.
            if (isUsingLivePreview().not()) return

            // 1. Pause the video while the user is dragging the slider.
            getBoundLivePreviewPlayer()?.playWhenReady(false)
        } catch (e: Throwable) {
            handleLivePreviewError(e, "onTrackScrubbing")
        }
    }

    /**
     * Order matters: the sync change is applied first, then the start time is rechecked against
     * the new sync, and only then are beat-sync lengths derived. Any failure along the way goes to
     * the live preview error handler.
     */
    private suspend fun performSignificantSyncChange(block: (TrackSync) -> TrackSync) {
        try {
            // Perform significant operation.
            project = project.withUpdatedCustomAudioTrack { it.copy(sync = block(it.sync)) }

            // @formatter:off
            // 1. Invalidate template.
            invalidateTemplate()

            // 2. Make sure the track's start time is still valid.
            project = project.withUpdatedCustomAudioTrack { track ->
                track.withSafeStartingTime()
            }

            // Slot lengths are recomputed only when this remote flag is on.
            if (remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()) {
                project = project.withBeatSyncTrackLengths(template = requireTemplate())
            }

            // 2.1 Pause if playing.
            _screenState.update { it.playing(false).indicate(LivePreviewIndication.Loading, true) }
            if (isUsingLivePreview()) { getBoundLivePreviewPlayer()?.playWhenReady(false) }

            // 3. Dispatch all changes.
            refreshPreview()
            // @formatter:on
        } catch (e: Throwable) {
            handleLivePreviewError(e, "performSignificantSyncChange")
        }
    }

}
