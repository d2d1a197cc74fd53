/*
 * Plays a looping preview by repeatedly asking an attached renderer to request and render the
 * frame at the clock's current time, on a dedicated handler thread. playWhenReady starts or stops
 * the clock and the loop coroutine together, and seekTo moves the clock and renders one frame
 * directly only when paused. The volatile isPlaying flag is the stop signal the loop reads on each
 * pass.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.preview

import android.os.Handler
import android.os.HandlerThread
import com.torlavio.unfold.video_engine.renderer.FrameRenderer
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class NaiveRealtimePreviewPlayer(
    private val previewDuration: Duration,
    private val clock: PlayerClock = LoopingPlayerClock(previewDuration)
) : PreviewPlayer {

    private val playerThread: HandlerThread by lazy(::createPlayerThread)
    private val playerThreadHandler: Handler by lazy { createPlayerThreadHandler(this) }
    private val playerContext: HandlerDispatcher by lazy { createPlayerContext(this) }
    /**
     * Building this scope at construction reads playerContext, which creates the handler and
     * starts the thread through the lazy chain below.
     */
    private val playerScope = CoroutineScope(playerContext + CoroutineName("player-scope"))

    private var playbackJob: Job? = null
    @Volatile
    private var isPlaying: Boolean = false
    private var renderer: FrameRenderer? = null

    override fun attachRenderer(frameRenderer: FrameRenderer) {
        renderer = frameRenderer
    }

    override fun isPlaying(): Boolean {
        return isPlaying
    }

    override suspend fun playWhenReady(play: Boolean) {
        if (play) {
            play()
        } else {
            pause()
        }
    }

    override fun release() {
        // The playback loop is cancelled before the thread's looper quits.
        isPlaying = false
        playerScope.cancel()
        playbackJob = null
        playerThread.quitSafely()
    }

    override suspend fun seekTo(frameTime: Duration) {
        clock.resetTo(frameTime)
        // While playing, the loop picks up the new clock position on its next pass, so no direct
        // render is needed.
        if (isPlaying()) return
        renderer?.requestFrame(frameTime.inWholeMicroseconds)
        renderer?.render(frameTime.inWholeMicroseconds)
    }

    private suspend fun play() {
        if (isPlaying.not()) {
            clock.start()
            isPlaying = true
            // The loop runs on the player thread's dispatcher, not on the caller's thread.
            playbackJob = playerScope.launch {
                playbackLoop()
            }
        }
    }

    private suspend fun pause() {
        if (isPlaying()) {
            clock.stop()
            isPlaying = false
            // Waiting for the loop to finish keeps it from rendering after the paused frame drawn
            // by seekTo below.
            playbackJob?.join()
            playbackJob = null
        }
        // This runs even when already paused, redrawing the frozen clock position.
        seekTo(clock.currentTime())
    }

    private suspend fun playbackLoop() {
        while (isPlaying()) {
            val currentTime = clock.currentTime()
            renderer?.run {
                requestFrame(currentTime.inWholeMicroseconds)
                render(currentTime.inWholeMicroseconds)
            }
            // Passes are paced roughly 10 ms apart, plus the time the renderer takes.
            delay(10)
        }
    }

    companion object {
        private fun createPlayerThread() = HandlerThread("preview-player-thread").apply {
            start()
        }

        private fun createPlayerThreadHandler(player: NaiveRealtimePreviewPlayer): Handler {
            return Handler(player.playerThread.looper)
        }

        private fun createPlayerContext(player: NaiveRealtimePreviewPlayer): HandlerDispatcher {
            return player.playerThreadHandler.asCoroutineDispatcher()
        }
    }
}
