/*
 * Defines a time-addressed source of GL texture frames; install must come before frameAt, and
 * release ends the stream.
 */
package com.torlavio.unfold.video_engine.frame_stream

import android.util.Size
import com.torlavio.unfold.video_engine.clock.MediaClock
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import kotlin.time.Duration

interface RawFrameStream {

    fun lifespan(): ResourceLifespan

    fun clock(): MediaClock

    fun id(): String

    fun frameSize(): Size

    /**
     * The decoder-backed stream answers true only for the last time a new image was rendered.
     */
    fun hasChanged(frameTime: Duration): Boolean

    suspend fun frameAt(frameTime: Duration): Frame

    suspend fun install()

    suspend fun release()
    
}
