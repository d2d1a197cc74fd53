package com.torlavio.unfold.video_editor.presentation

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.changemanager.VideoEditorChangeUndoRedo
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_template.player.Player
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class VideoEditorViewModel(
    private val loadVideoTemplateUseCase: LoadVideoTemplateUseCase,
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val videoEditorChangeUndoRedo: VideoEditorChangeUndoRedo,
) : BaseViewModel() {
    
    private lateinit var debounceScope: CoroutineScope

    lateinit var project: VideoProject

    private lateinit var subscription: StoreKitSubscription

    private var previewPlayer: Player? = null

    private var playerContentSource: VideoEditorPlayerContentSource? = null

    private val livePreviewState =
        AtomicReference<LivePreviewPlayerState>(LivePreviewPlayerState.Unbound)

    private val livePreviewMutex = Mutex()

    private var customSound: Track? = null

    private var audioPlayer: AudioPlayer? = null

    private suspend fun refreshProjectWatermarkAnnotationIfRequired(): Boolean {
        val isRequired = isProjectWatermarkAnnotationRefreshRequired()
        if (isRequired) {
            val updatedProject = project.copy(
                metadata = project.metadata.copy(
                    hasOverlayWatermarkTrack = template.hasOverlayWatermarkTrack()
                )
            )
            saveVideoProjectUseCase(updatedProject)
        }
        return isRequired
    }

    private suspend fun refreshTemplateIfRequired(previous: VideoProject, next: VideoProject) {
        // A start-from-scratch template is reloaded when the custom audio track or the structure changes
        val customClipChanged = template.isStartFromScratch() &&
            previous.customAudioTrack() != next.customAudioTrack()
        val structureChanged = template.isStartFromScratch() &&
            previous.differentStructureFrom(next)
        // A reload is needed for a paid user with a watermarked template (unless the custom clip
        // already forces one), a free user with an unwatermarked non-premium template, or a stale
        // watermark annotation.
        val watermarkChanged =
            (!customClipChanged && subscription.isPaid() && template.hasOverlayWatermarkTrack()) ||
            (!subscription.isPaid() && !template.isPremium() && !template.hasOverlayWatermarkTrack()) ||
            isProjectWatermarkAnnotationRefreshRequired()

        // The template is reloaded at most once, even when several conditions hold.
        if (customClipChanged || watermarkChanged || structureChanged) {
            template = loadVideoTemplateUseCase(next, customSound)
        }
    }

    private fun registerInitialization(
        context: CoroutineContext = viewModelScope.coroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        initialization = viewModelScope.async(context = context, block = block)
    }

    /**
     * Pending work in debounceScope is cancelled first; only its children are cancelled, so the
     * scope itself stays usable afterwards. Repeated calls do nothing once the state is Unbound.
     */
    private suspend fun releaseLivePreviewPlayer(fromBackPress: Boolean = false) {
        debounceScope.coroutineContext.cancelChildren()

        var showLoadingJob: Job? = null

        livePreviewMutex.withLock {
            if (livePreviewState.get() != LivePreviewPlayerState.Unbound) {
                if (fromBackPress) {
                    // If releasing live preview player on back press,
                    // schedule to show fullscreen loading with little delay.
                    showLoadingJob = viewModelScope.launch {
                        delay(300)
                        showFullscreenLoading()
                    }
                }
                // Run without cancellation so that all three players are released and the state
                // reaches Unbound together, even if the caller is cancelled partway through.
                withContext(NonCancellable) {
                    audioPlayer?.release()
                    audioPlayer = null
                    previewPlayer?.release()
                    previewPlayer = null
                    playerContentSource?.release()
                    playerContentSource = null
                    livePreviewState.set(LivePreviewPlayerState.Unbound)
                }
            }
        }

        // The loading screen is hidden and the screen closed only after the release has finished,
        // whether or not the player was bound.
        if (fromBackPress) {
            showLoadingJob?.cancel()
            hideFullscreenLoading()
            sendCommand(VideoEditorCommand.CloseScreen)
        }
    }

    private fun resetUndoRedoIfNeeded(
        previousSubscription: StoreKitSubscription,
        currentSubscription: StoreKitSubscription
    ) {
        // Undo/redo history is cleared only when the paid status flips; other subscription changes
        // keep it.
        if (previousSubscription.isPaid != currentSubscription.isPaid) {
            videoEditorChangeUndoRedo.reset()
        }
    }
}
