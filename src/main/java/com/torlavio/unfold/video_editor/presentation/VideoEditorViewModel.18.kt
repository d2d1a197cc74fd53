package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VideoEditorViewModel : BaseViewModel() {

    // Custom sounds.

    private var customSound: Track? = null

    private lateinit var retrieveStoredTrackUseCase: RetrieveStoredTrackUseCase

    private suspend fun refreshCustomSoundReferenceIfRequired(next: VideoProject) {
        val nextCustomSoundReference = next.customAudioTrack()
        val customSound = customSound
        // Skips the lookup when the id is unchanged, including when both ids are null, so the
        // stored track is fetched only when the reference changes.
        if (customSound?.id == nextCustomSoundReference?.id) {
            return
        }
        // A project without a custom audio track clears the cached sound to null.
        this.customSound = nextCustomSoundReference?.id?.let {
            retrieveStoredTrackUseCase(it)
        }
    }

    // Live video preview.
    private var playerContentSource: VideoEditorPlayerContentSource? = null
    private lateinit var announcementManager: AnnouncementManager
    private lateinit var previewPlaybackState: StateFlow<VideoEditorPreviewPlaybackState>
    private lateinit var _previewPlaybackState: MutableStateFlow<VideoEditorPreviewPlaybackState>
    private lateinit var livePreviewState: AtomicReference<LivePreviewPlayerState>
    private lateinit var livePreviewMutex: Mutex

    private suspend fun refreshLivePreview() {
        try {
            livePreviewMutex.withLock {
                // Runs only while the player is bound, and the mutex keeps refreshes from
                // overlapping.
                if (isUsingLivePreview() && livePreviewState.get() === LivePreviewPlayerState.Bound) {
                    // Returning here leaves the lock and changes nothing when no input can be
                    // built.
                    val input = createLivePreviewSourceInput() ?: return
                    playerContentSource?.changeInput(input)

                    // Only the first audio track is used, and null is passed when the list is
                    // empty.
                    val maybeAudioTrack = input.projectState.audioTracks.firstOrNull()
                    changeAudioTrack(maybeAudioTrack)

                    // Keep the playing time within the new output duration.
                    val clampedTime = previewPlaybackState.value.currentPlayingTime.coerceAtMost(input.outputVideoDuration)
                    // For example, 12s into a project shortened to 10s stores 10s.
                    _previewPlaybackState.updateAndGet {
                        it.copy(
                            currentPlayingTime = clampedTime,
                            videoTotalDuration = input.outputVideoDuration,
                        )
                    }
                    // Seeking to the clamped time keeps the player in step with the stored
                    // playback state.
                    seekPreviewTo(clampedTime)
                    selectCurrentMediaSlot(forceSelection = true)

                    if (project.hasCustomAudioTrack()) {
                        val hasAnnouncedTooltip = announcementManager.hasAnnounced("video_editor_sfs_custom_sound_track")
                        if (!hasAnnouncedTooltip) {
                            sendCommand(VideoEditorCommand.AnnounceCustomSoundTrackOnboardingTooltip)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            handleLivePreviewError(e, "refreshLivePreview")
        }
    }
}
