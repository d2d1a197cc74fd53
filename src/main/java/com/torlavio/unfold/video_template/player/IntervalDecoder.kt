package com.torlavio.unfold.video_template.player

import android.media.MediaFormat
import android.view.Surface
import kotlin.time.Duration

/**
 * Decodes whole intervals of media chunk buffers, reporting a buffer id, presentation time and
 * success flag for each sample. Decoders come from a Factory, either new for a surface and format
 * or built from an existing Decoder.
 */
interface IntervalDecoder {
    /**
     * Result of decoding a single sample
     */
    data class DecodingResult(
        /**
         * Buffer id of the sample
         */
        val id: BufferId,

        /**
         * Presentation time of the sample
         */
        val time: Duration,

        /**
         * Whether the sample was decoded successfully
         */
        val success: Boolean
    )

    /**
     * Factory for preparing decoders.
     */
    interface Factory {
        /**
         * Creates a decoder for [format] bound to [surface].
         */
        suspend fun create(surface: Surface, format: MediaFormat): IntervalDecoder

        /**
         * Creates a decoder from an existing [decoder].
         */
        suspend fun create(decoder: Decoder): IntervalDecoder
    }

    /**
     * Flushes the decoder
     */
    suspend fun flush()

    /**
     * Releases the decoder
     */
    suspend fun release()

    /**
     * Decodes all the samples of the given [interval]
     */
    suspend fun decodeInterval(interval: List<MediaChunkBuffer>): List<DecodingResult>
}
