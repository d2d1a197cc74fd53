package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import android.content.res.Resources
import android.net.Uri
import android.util.Size
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.video_editor.presentation.VideoEditorPlayerContentSource
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.player.BufferingPreviewPlayer
import com.torlavio.unfold.video_template.player.Player
import com.torlavio.unfold.video_template.player.RendererCompilerContentSource
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Binds the live preview player and the optional audio player for the music scrubbing screen.
 */
internal class VideoMusicScrubbingViewModel @AssistedInject constructor(
    @Assisted val resources: Resources,
    private val videoEditorState: VideoEditorState,
    private val unfoldFontProvider: UnfoldFontProvider,
    private val durationPercentageFormatter: DurationPercentageFormatter,
    private val rendererCompilerProvider: Provider<RendererCompiler<VideoTemplateCompilerInput>>,
    private val audioPlayerProvider: Provider<AudioPlayer>
): BaseViewModel() {

    private val _screenState = MutableStateFlow(VideoMusicScrubbingScreenState())
    /**
     * Exposed read-only, so only this view model updates the screen state.
     */
    val screenState: StateFlow<VideoMusicScrubbingScreenState>
        get() = _screenState

    /** A mutex required in order to adjust the preview players. */
    private val livePreviewMutex = Mutex()

    /** Indicates whether the live preview is currently active. */
    private val isUsingLivePreview: Boolean
        get() = videoEditorState.isLivePreviewEnabled

    /** Indicates the current [Player] state. */
    private val livePreviewState = AtomicReference(LivePreviewPlayerState.Unbound)

    /** Indicates how many times we have tried to recover from the live preview error. */
    private var livePreviewRetryAttempts = 0

    /** Backing live preview [Player] at the moment. */
    private var previewPlayer: Player? = null

    /** Content source of the currently bound live preview. */
    private var playerContentSource: VideoEditorPlayerContentSource? = null

    private var audioPlayer: AudioPlayer? = null

    /** Atomically moves [livePreviewState] from [expected] to [new]. */
    private inline fun moveState(
        expected: LivePreviewPlayerState,
        new: LivePreviewPlayerState
    ) {
        // Retries the compare-and-set only while the state still reads expected. If another writer
        // has already moved it elsewhere, the loop exits and that other value is kept.
        while (!livePreviewState.compareAndSet(expected, new) && livePreviewState.get() == expected) {
        }
    }

    private suspend fun onBindPlayer(
        interaction: VideoMusicScrubbingInteraction.BindLivePreviewPlayer
    ) {
        try {
            // The whole bind runs under the mutex, so the Unbound check, the move to Preparing and
            // the player assignments happen as one step for concurrent callers.
            livePreviewMutex.withLock {
                // A bind request is ignored when live preview is disabled, or when a bind is
                // already Preparing or Bound, so repeated requests create only one player.
                val isAlreadyBoundOrBinding =
                    !isUsingLivePreview ||
                            livePreviewState.get() != LivePreviewPlayerState.Unbound

                if (isAlreadyBoundOrBinding) return

                require(livePreviewState.get() == LivePreviewPlayerState.Unbound) {
                    "Trying to bind the player from the incorrect state: ${livePreviewState.get()}"
                }

                moveState(
                    expected = LivePreviewPlayerState.Unbound,
                    new = LivePreviewPlayerState.Preparing,
                )

                // Only retried binds are counted, so the first attempt leaves the counter
                // unchanged.
                if (interaction.isRetry) livePreviewRetryAttempts += 1

                _screenState.update {
                    it.indicate(LivePreviewIndication.Loading)
                }

                val previewInput = createLivePreviewSourceInput()
                    ?: throw IllegalArgumentException("Trying to create live preview input in a non live preview flow!")

                // Only the first audio track is played. With no tracks, audioPlayer is null, and a
                // missing trim segment gives a null range.
                audioPlayer = previewInput.projectState.audioTracks
                    .firstOrNull()
                    ?.let { audioTrackState ->
                        audioPlayerProvider
                            .get()
                            .also {
                                it.changeSource(
                                    AudioPlayer.Source(
                                        uri = Uri.fromFile(audioTrackState.audioFile),
                                        inclusiveRange = audioTrackState.trimSegment?.inclusiveRange
                                    )
                                )
                                it.prepare()
                            }
                    }

                val contentSource = VideoEditorPlayerContentSource(
                    contentSource = RendererCompilerContentSource(
                        rendererCompilerProvider.get(),
                        { pipelineInput: VideoTemplatePipelineInput -> VideoTemplateCompilerInput(pipelineInput) }
                    )
                ).also { it.changeInput(previewInput) }

                playerContentSource = contentSource

                val player = BufferingPreviewPlayer.Factory().create(
                    previewSettings = BufferingPreviewPlayer.PreviewSettings(
                        previewResolution = Size(
                            previewInput.outputVideoResolution.width,
                            previewInput.outputVideoResolution.height
                        )
                    )
                )
                previewPlayer = player

                // Events are wired before prepare so that events raised while preparing reach the
                // handlers.
                setupLivePreviewEvents(player = player)
                player.prepare(
                    surface = interaction.surface,
                    playerContentSource = contentSource
                )

                player.playWhenReady(true)

                // Bound is reached only after prepare and playWhenReady return without throwing.
                moveState(
                    expected = LivePreviewPlayerState.Preparing,
                    new = LivePreviewPlayerState.Bound
                )
            }
        } catch (e: Throwable) {
            // Any failure inside the lock, such as the missing-input error or a failed prepare, is
            // handled here. When it is thrown before the last move, the state stays Preparing.
            handleLivePreviewError(cause = e, at = "onBindPlayer")
        }
    }
}
