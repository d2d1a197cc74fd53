/*
 * Drives a live video preview on a Compose surface: a caller binds a surface, then passes inputs
 * to render, and each input plus the current viewport becomes compiler input that a content source
 * feeds to a buffering player. Every public call and every surface or lifecycle callback takes one
 * mutex before touching the player fields, so binds, renders, seeks and releases run one at a
 * time. A surface must be bound before rendering, or rendering fails. When the lifecycle leaves
 * RESUMED only the internal player is released; the input, surface and viewport stay, so on resume
 * the player is rebuilt, the input rendered again and the last playback time restored. The Compose
 * fields state and playbackTime mirror the player's flows for the UI.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview

import android.util.Size
import android.view.Surface
import androidx.compose.foundation.SurfaceCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import com.torlavio.unfold.video.timeline.editor.domain.entity.ViewportSize
import com.torlavio.unfold.video_template.player.BufferingPreviewPlayer
import com.torlavio.unfold.video_template.player.Player
import com.torlavio.unfold.video_template.player.RendererCompilerContentSource
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * T is the caller's own input type; pipelineInputFactory maps it with the viewport to compiler
 * input, and rendererCompilerFactory yields a new compiler for each content source created.
 */
class LivePreviewPlayer<T>(
    private val rendererCompilerFactory: () -> RendererCompiler<VideoTemplateCompilerInput>,
    private val pipelineInputFactory: suspend (input: T, viewport: ViewportSize) -> VideoTemplateCompilerInput,
    private val lifecycle: Lifecycle,
) {
    /**
     * Guards every mutable field below; isPlayerBound fails with an exception when the mutex is
     * not locked, so the private helpers are meant to run inside withLock.
     */
    private val livePreviewMutex = Mutex()

    // player states
    var state: Player.State? by mutableStateOf(null)
        private set
    var playbackTime by mutableStateOf(0.seconds)
        private set

    private var livePreviewPlayer: Player? = null
    private var livePreviewContentSource: RendererCompilerContentSource<VideoTemplateCompilerInput>? =
        null
    /**
     * Last compiler input handed to the content source; renderCurrent skips work when a new input
     * equals it, and it is cleared with the player so a rebuilt player renders again.
     */
    private var livePreviewCompilerInput: VideoTemplateCompilerInput? = null

    // register values to render preview as soon as they are loaded
    private var livePreviewInput: T? = null
    /**
     * Survives releases of the internal player so resume can render it again; only release,
     * through unbind or a new bind, clears it.
     */
    private var livePreviewViewport: ViewportSize? = null

    // reacting to lifecycle changes
    private var livePreviewSurfaceScope: SurfaceCoroutineScope? = null
    private var livePreviewSurface: Surface? = null
    private var livePreviewLifecycleStateChangeJob: Job? = null
    /**
     * Jobs copying the player's flows into state and playbackTime; they are cancelled whenever the
     * player is released so an old player cannot overwrite the new one's values.
     */
    private val livePreviewEventJobs = mutableListOf<Job>()

    // seek variable
    private var lastRequestedSeekTime: Duration = 0.seconds

    /**
     * Releasing first means a second bind drops the old player and the registered input, so render
     * must be called again afterwards.
     */
    suspend fun bind(scope: SurfaceCoroutineScope, surface: Surface, width: Int, height: Int) {
        livePreviewMutex.withLock {
            // clean up current values if any
            release()
            // prepare player with surface
            prepare(scope, surface, width, height)
            with(scope) {
                surface.onChanged { newWidth, newHeight -> onSurfaceSizeChanged(newWidth, newHeight) }
                surface.onDestroyed { unbind() }
            }

            // The lifecycle state flow emits its current value on collection, so the handler runs
            // once at bind; its launched work waits for the mutex that bind still holds.
            livePreviewLifecycleStateChangeJob = lifecycle.currentStateFlow
                .onEach(::onLifecycleStateChanged)
                .launchIn(scope)
        }
    }

    suspend fun pause() {
        livePreviewMutex.withLock {
            val player = livePreviewPlayer
                ?.takeIf { it.state.value is Player.State.Prepared }
                ?: return

            // Does nothing unless the player is Prepared, and only changes playWhenReady when it
            // is currently true.
            if (player.playWhenReady) {
                player.playWhenReady(false)
            }
        }
    }

    suspend fun play() {
        livePreviewMutex.withLock {
            val player = livePreviewPlayer
                ?.takeIf { it.state.value is Player.State.Prepared }
                ?: return

            if (!player.playWhenReady) {
                // A preview stopped at its end restarts from zero, e.g. a 10 s output paused at 10
                // s plays again from 0 s.
                if (player.playbackTime.value == livePreviewCompilerInput?.outputDuration) {
                    player.seekTo(0.seconds)
                }
                player.playWhenReady(true)
            }
        }
    }

    fun releaseResources() {
        // Does nothing when no surface is bound; only the player is released, keeping the input so
        // reloadResources or a resume can rebuild it.
        livePreviewSurfaceScope?.launch {
            livePreviewMutex.withLock {
                if (canReleaseInternalPlayer()) {
                    releaseInternalPlayer()
                }
            }
        }
    }

    fun reloadResources() {
        livePreviewSurfaceScope?.launch {
            livePreviewMutex.withLock {
                if (canRebindCurrent()) {
                    rebindCurrent()
                }
            }
        }
    }

    suspend fun render(input: T) {
        livePreviewMutex.withLock {
            // Stored even when nothing is drawn yet: with a surface bound but the player released,
            // renderCurrent returns early and the input is used on rebind.
            livePreviewInput = input
            renderCurrent()
        }
    }

    suspend fun seekTo(frameTime: Duration) {
        // Written before waiting for the lock, so each queued call reads the newest value after
        // its delay; requests of 1 s, 2 s, 3 s in quick order make the first holder seek to 3 s,
        // and later holders skip when the player already reports 3 s.
        lastRequestedSeekTime = frameTime
        livePreviewMutex.withLock {
            // wait briefly so that only the most recently requested time gets applied
            delay(200)
            seekToLastRequestedSeekTime()
        }
    }

    fun unbind() {
        // NonCancellable keeps the release running even if the surface scope is cancelled as the
        // surface goes away.
        livePreviewSurfaceScope?.launch(NonCancellable) {
            livePreviewMutex.withLock {
                release()
            }
        }
    }

    private fun canRebindCurrent() =
        !isPlayerBound() && livePreviewSurface != null && livePreviewInput != null

    private fun canReleaseInternalPlayer() = isPlayerBound()

    private fun collectEvents(player: Player, scope: SurfaceCoroutineScope) {
        livePreviewEventJobs += scope.launch {
            player.playbackTime.filterNotNull().collectLatest {
                playbackTime = it
            }
        }
        livePreviewEventJobs += scope.launch {
            player.state.collectLatest {
                state = it
            }
        }
    }

    /**
     * A player that exists but was never prepared with a source counts as unbound.
     */
    private fun isPlayerBound(): Boolean {
        require(livePreviewMutex.isLocked) {
            "This function must only be called from the `withLock`"
        }
        return livePreviewPlayer?.state?.value is Player.State.Prepared == true
    }

    private fun onLifecycleStateChanged(state: Lifecycle.State) {
        // Computed before launching so the decision follows the emitted state, not the state when
        // the lock is finally taken.
        val isResumed = state.isAtLeast(Lifecycle.State.RESUMED)
        livePreviewSurfaceScope?.launch {
            livePreviewMutex.withLock {
                if (isResumed && canRebindCurrent()) {
                    rebindCurrent()
                } else if (!isResumed && canReleaseInternalPlayer()) {
                    releaseInternalPlayer()
                }
            }
        }
    }

    private fun onSurfaceSizeChanged(width: Int, height: Int) {
        livePreviewSurfaceScope?.launch {
            livePreviewMutex.withLock {
                // The viewport is kept even without an input, so the next render passes the new
                // size to pipelineInputFactory.
                livePreviewViewport = ViewportSize(width, height)
                if (livePreviewInput != null) {
                    renderCurrent()
                }
            }
        }
    }

    /**
     * Only records the surface data and creates a player; the player is attached to the surface
     * later, when renderCurrent calls player.prepare.
     */
    private fun prepare(scope: SurfaceCoroutineScope, surface: Surface, width: Int, height: Int) {
        livePreviewSurfaceScope = scope
        livePreviewSurface = surface
        livePreviewViewport = ViewportSize(width, height)
        livePreviewPlayer = BufferingPreviewPlayer.Factory().create(
            settings = BufferingPreviewPlayer.PreviewSettings(Size(width, height))
        ).also { player ->
            collectEvents(player, scope)
        }
    }

    /**
     * When any of the parameters are changed it should reload resources and render again.
     */
    private suspend fun rebindCurrent() {
        val surfaceScope = livePreviewSurfaceScope ?: return
        if (!surfaceScope.isActive) return
        // Stops when the surface scope is cancelled or the surface is no longer valid.
        val surface = livePreviewSurface?.takeIf { it.isValid } ?: return
        val viewport = livePreviewViewport ?: return
        if (canReleaseInternalPlayer()) {
            releaseInternalPlayer()
        }

        prepare(surfaceScope, surface, viewport.width, viewport.height)
        livePreviewInput ?: return
        renderCurrent()
        // releaseInternalPlayer does not reset playbackTime, so it still holds the old player's
        // last time and playback resumes there.
        lastRequestedSeekTime = playbackTime
        seekToLastRequestedSeekTime()
    }

    /**
     * Full teardown: unlike releaseInternalPlayer it forgets input, surface and scope, so nothing
     * rebinds until bind is called again.
     */
    private suspend fun release() {
        releaseInternalPlayer()
        livePreviewLifecycleStateChangeJob?.cancel()
        livePreviewLifecycleStateChangeJob = null
        livePreviewInput = null
        livePreviewViewport = null
        livePreviewSurface = null
        livePreviewSurfaceScope = null
        state = null
        playbackTime = 0.seconds
        lastRequestedSeekTime = 0.seconds
    }

    private suspend fun releaseInternalPlayer() {
        // Event jobs are cancelled first so the released player's flows stop writing state;
        // clearing the compiler input keeps the next render from being skipped.
        livePreviewEventJobs.forEach { it.cancel() }
        livePreviewEventJobs.clear()
        livePreviewContentSource?.release()
        livePreviewContentSource = null
        livePreviewPlayer?.release()
        livePreviewPlayer = null
        livePreviewCompilerInput = null
    }

    private suspend fun renderCurrent() {
        // While a surface is bound but the internal player is released, rebindCurrent renders on resume.
        if (livePreviewPlayer == null && livePreviewSurface != null) return
        val player = livePreviewPlayer
            ?: error("Player not initialized, please [bind] a surface before rendering an input")
        val surface = livePreviewSurface
            ?: error("Surface not initialized, please [bind] a surface before rendering an input")
        val viewport = livePreviewViewport
            ?: error("Viewport size not initialized, please [bind] a surface before rendering an input")
        val previewInput = livePreviewInput
            ?: error("Preview input not registered, make sure to call [render] before [renderCurrent]")

        // Created lazily once per internal player and reused for later renders.
        livePreviewContentSource = requireLivePreviewContentSource()
        val compilerInput = pipelineInputFactory(previewInput, viewport)
        if (compilerInput == livePreviewCompilerInput) {
            // input hasn't changed, skipping render
            return
        }
        livePreviewCompilerInput = compilerInput
        val contentSource = livePreviewContentSource
            ?: return
        contentSource.changeCompilerInput(compilerInput)

        // The first render attaches surface and source to the player; later renders call flush
        // instead of preparing again.
        if (player.state.value !is Player.State.Prepared) {
            player.prepare(
                surface = surface,
                source = contentSource,
            )
        } else {
            player.flush()
        }
    }

    private fun requireLivePreviewContentSource(): RendererCompilerContentSource<VideoTemplateCompilerInput> {
        // A new source gets a fresh compiler and reads the preview length from outputDuration.
        return livePreviewContentSource ?: RendererCompilerContentSource(
            rendererCompiler = rendererCompilerFactory(),
            durationProvider = VideoTemplateCompilerInput::outputDuration,
        )
    }

    private suspend fun seekToLastRequestedSeekTime() {
        val player = livePreviewPlayer
            ?.takeIf { it.state.value is Player.State.Prepared }
            ?: return

        // A missing playback time counts as zero, so requesting 0 s on a player with no reported
        // time does nothing.
        val bufferingSeekTime = player.playbackTime.value ?: 0.seconds
        if (bufferingSeekTime == lastRequestedSeekTime) return
        player.seekTo(lastRequestedSeekTime)
    }

}
