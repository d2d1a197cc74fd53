package com.torlavio.unfold.video_template.player

import android.view.Surface
import kotlin.time.Duration
import kotlinx.coroutines.flow.StateFlow

/**
 * Plays the frames of a [ContentSource] onto an output surface.
 */
interface Player {

    /** The player's state; [State.Prepared] states allow playback and seeking. */
    sealed interface State {
        data object Idle : State
        sealed interface Prepared : State
        data object Ready : Prepared
        data object Buffering : Prepared
        data object Playing : Prepared
        data object Ended : Prepared
        data object Released : State
        data class Error(val cause: Throwable) : State
    }

    val state: StateFlow<State>

    /** The time of the last shown frame, null until one is shown. */
    val playbackTime: StateFlow<Duration?>

    val clock: PlayerClock

    val playWhenReady: Boolean

    suspend fun prepare(surface: Surface, source: ContentSource)

    /** Drops what was buffered and decoded, keeping the position. */
    suspend fun flush()

    suspend fun playWhenReady(play: Boolean)

    suspend fun seekTo(frameTime: Duration)

    suspend fun release()
}
