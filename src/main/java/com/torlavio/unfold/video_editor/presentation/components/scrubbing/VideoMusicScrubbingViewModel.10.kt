package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.video_editor.domain.project.entities.AudioTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VideoMusicScrubbingViewModel(
    private val computeProjectDuration: ComputeProjectDurationUseCase,
) : BaseViewModel() {

    companion object

    /**
     * Reading this or audioTrack before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var project: VideoProject
    private lateinit var audioTrack: Track

    private val _screenState: MutableStateFlow<VideoMusicScrubbingScreenState> =
        MutableStateFlow(VideoMusicScrubbingScreenState())
    val screenState: StateFlow<VideoMusicScrubbingScreenState> = _screenState.asStateFlow()

    var debounceScope: CoroutineScope = viewModelScope

    fun assignScreenState(state: VideoMusicScrubbingScreenState) {
        _screenState.value = state
    }

    /**
     * Applies the template tracks' durations to the matching tracks of the first page.
     */
    private fun VideoProject.withBeatSyncTrackLengths(
        template: VideoTemplate,
    ): VideoProject {
        // With duplicate ids, associateBy keeps the last template track. Inputs with no matching
        // id keep their own duration.
        val tracks: Map<String?, VideoTemplateTrack> = template
            .tracks
            .associateBy { track ->
                track.id
            }

        val firstPage: VideoProjectPageContent = firstPage()

        // Pages are replaced by a single-element list holding the updated first page.
        return copy(
            content = content.copy(pages = listOf(firstPage.copy(
                tracks = firstPage.tracks.map { userInput ->
                    tracks[userInput.trackId]?.let { track ->
                        userInput.copy(duration = track.duration)
                    } ?: userInput
                },
            ))),
        )
    }

    private fun VideoProject.withNewPreviewVideo(file: File): VideoProject {
        // The thumbnail path is cleared so an older thumbnail is not paired with the new preview
        // file.
        return copy(metadata = metadata.copy(previewPath = file.absolutePath, previewThumbnailPath = null))
    }

    private suspend fun AudioTrackUserInput.withSafeStartingTime(): AudioTrackUserInput {
        // Duration comes from the stored project, not from the receiver, and needs both lateinit
        // fields to be set.
        val projectDuration: Duration = computeProjectDuration(
            project,
            requireTemplate(),
        )

        // Track length is in seconds, while the stored start time is in milliseconds.
        val audioLength: Duration = audioTrack.length.toDuration(DurationUnit.SECONDS)
        val userSelectedTime: Duration = this.startTime.toDuration(DurationUnit.MILLISECONDS)
        // Keeps the chosen start when the rest of the track still covers the whole project;
        // otherwise the start moves back so the audio ends with the project. For example, with 30
        // s of audio, a 10 s project and a 25 s start, the start becomes 20 s.
        val safeTime: Duration = userSelectedTime.takeIf { safeTime ->
            safeTime + projectDuration <= audioLength
        } ?: audioLength - projectDuration

        // If the project is longer than the audio, the start is negative (8 s audio minus 10 s
        // project gives -2 s), so it is clamped to zero.
        return copy(startTime = safeTime.coerceAtLeast(Duration.ZERO).inWholeMilliseconds)
    }

    private suspend fun VideoProject.withUpdatedCustomAudioTrack(
        transformer: suspend (AudioTrackUserInput) -> AudioTrackUserInput,
    ): VideoProject {
        // Clear the low and high resolution videos before the audio tracks change.
        val profile: VideoProject = withClearedLowAndHighResolutionVideos()

        return with(profile.content) {
            val firstPage: VideoProjectPageContent = profile.firstPage()
            // With no audio tracks, the transformer is never called and audioTracks stays null.
            val audioTracks: List<AudioTrackUserInput> = firstPage.audioTracks
                ?: return@with profile.copy(content = copy(
                    pages = listOf(
                        element = firstPage.copy(audioTracks = null)
                    )
                ))

            // The result holds only the first page, and tracks are transformed one at a time, in
            // list order.
            return profile.copy(content = copy(pages = listOf(
                firstPage.copy(audioTracks = audioTracks.map { audioTrack ->
                    transformer(audioTrack)
                })
            )))
        }
    }

    /**
     * Update [VideoProjectMetadata.hasOverlayWatermarkTrack].
     */
    private fun VideoProject.withWatermarkAnnotationFrom(template: VideoTemplate): VideoProject {
        return copy(metadata = metadata.copy(hasOverlayWatermarkTrack = template.hasOverlayWatermarkTrack()))
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is VideoMusicScrubbingInteraction.ScreenFirstShown -> onScreenFirstShown()

            is VideoMusicScrubbingInteraction.EnteringAnimationEnded -> onEnteringAnimationEnded()

            is VideoMusicScrubbingInteraction.BindLivePreviewPlayer -> onBindPlayer(interaction = interaction)

            is VideoMusicScrubbingInteraction.KillLivePreviewPlayer -> releasePreviewPlayer()

            is VideoMusicScrubbingInteraction.OnPreviewVideoProgressUpdated -> onPreviewProgressUpdated(interaction = interaction)

            is VideoMusicScrubbingInteraction.OnTrackClicked -> onTrackClicked()

            is VideoMusicScrubbingInteraction.OnBeatSyncSpeedIndicatorClicked -> onBeatSyncSpeedIndicatorClicked()

            is VideoMusicScrubbingInteraction.OnBeatSyncModeButtonClicked -> onBeatSyncModeButtonClicked()

            is VideoMusicScrubbingInteraction.OnEnableBeatSyncConfirmed -> confirmBeatSyncModeToggle()

            is VideoMusicScrubbingInteraction.OnTrackScrubbing -> onTrackScrubbing(interaction = interaction)

            is VideoMusicScrubbingInteraction.OnTrackScrubbed -> onTrackScrubbed(interaction = interaction)

            is VideoMusicScrubbingInteraction.OnCloseButtonClicked -> onCloseButtonClicked()

            is VideoMusicScrubbingInteraction.OnMoreOptionsButtonClicked -> onMoreOptionsButtonClicked()

            is VideoMusicScrubbingInteraction.OnMoreOptionsShown -> onMoreOptionsShown()

            is VideoMusicScrubbingInteraction.OnMoreOptionsHidden -> onMoreOptionsHidden()

            is VideoMusicScrubbingInteraction.OnReplaceSoundOptionSelected -> onReplaceSoundOptionSelected()

            is VideoMusicScrubbingInteraction.OnDeleteSoundOptionSelected -> onDeleteSoundOptionSelected()

            is VideoMusicScrubbingInteraction.OnSubscriptionRequiredTooltipClicked -> onSubscriptionRequiredTooltipClicked()

            is VideoMusicScrubbingInteraction.OnSubscriptionRequiredTooltipDismissed -> onSubscriptionRequiredTooltipDismissed()

            is VideoMusicScrubbingInteraction.OnPrepareDismissal -> onPrepareDismissal()
        }
    }
}
