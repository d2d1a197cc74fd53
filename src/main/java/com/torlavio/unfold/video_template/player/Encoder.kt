/*
 * A factory builds an encoder from a format. Callers draw on inputSurface and poll dequeBuffer,
 * which answers NoData, a changed Format or a CodecBuffer.
 */
package com.torlavio.unfold.video_template.player

import android.media.MediaFormat
import android.view.Surface
import java.nio.ByteBuffer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds

/**
 * Encodes what is drawn onto its input surface; output buffers are taken one at a time.
 */
interface Encoder {

    sealed interface Response {
        data object NoData : Response
        data class Format(val recognizedFormat: MediaFormat) : Response
        /**
         * The microsecond timestamp is not kept as a property; only its conversion to a Duration
         * is.
         */
        class CodecBuffer(val buffer: ByteBuffer, val flags: Int, presentationTimeUs: Long) : Response {
            val presentationTime: Duration = presentationTimeUs.microseconds
        }
    }

    interface Factory {
        suspend fun create(format: MediaFormat): Encoder
    }

    suspend fun dequeBuffer(): Response

    suspend fun releaseActiveBuffer()

    suspend fun inputSurface(): Surface

    fun resolvedFormat(): MediaFormat?

    suspend fun reset()

    suspend fun release()
}
