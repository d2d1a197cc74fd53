package com.torlavio.unfold.video_template.player

import android.view.Surface
import kotlin.time.Duration

/**
 * Draws the frames of some content onto the output surfaces at requested times.
 */
interface ContentSource {

    /** What the source holds for a time. */
    sealed interface Content {
        /** A frame; [new] when it differs from the one drawn before. */
        data class Some(val new: Boolean) : Content
        /** The source is changing; ask again later. */
        data object Wait : Content
        data class Error(val cause: Throwable) : Content
    }

    fun duration(): Duration

    fun dataHash(): DataHash

    suspend fun peek(time: Duration): Content

    /** Draws the frame at [time] onto the output surfaces. */
    suspend fun submit(time: Duration)

    suspend fun addOutputSurface(surface: Surface)
}
