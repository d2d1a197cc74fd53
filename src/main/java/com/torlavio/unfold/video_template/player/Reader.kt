package com.torlavio.unfold.video_template.player

import android.media.MediaFormat
import kotlin.time.Duration

/**
 * Buffers the encoded content of a [ContentSource] ahead of playback and hands it out by time.
 */
interface Reader {

    sealed class State(val name: String) {
        class Error(val cause: Throwable) : State("Error")
        data object Wait : State("Wait")
        /** Chunks from the last cursor up to the new one. */
        sealed class Content(val chunks: List<MediaChunkBuffer>, name: String) : State(name)
        class Ready(data: List<MediaChunkBuffer>) : Content(data, "Ready")
        /** The last chunks: the end of the content is reached. */
        class Finished(data: List<MediaChunkBuffer>) : Content(data, "Finished")
    }

    interface Factory {
        suspend fun create(contentSource: ContentSource, format: MediaFormat, bufferingTimeSpan: Duration): Reader
    }

    /** The time up to which content was handed out. */
    val cursorTime: Duration

    /** The reading position and the end of the content. */
    val clock: PlayerClock

    val isReading: Boolean

    fun dataHash(): DataHash

    suspend fun advance(time: Duration): State

    suspend fun requireOutputFormat(): MediaFormat

    suspend fun start()

    suspend fun stop()

    suspend fun seekTo(time: Duration)

    suspend fun reset()

    suspend fun release()
}
