package com.torlavio.unfold.video_template.player

import android.media.MediaFormat
import android.view.Surface

/**
 * Decodes media chunks onto a surface.
 */
interface Decoder {

    interface Factory {
        suspend fun create(surface: Surface, format: MediaFormat): Decoder
    }

    /** Queues a chunk; false when no input slot was free. */
    suspend fun queue(mediaChunkBuffer: MediaChunkBuffer): Boolean

    /** Takes a decoded frame for the chunk, drawing it when [shouldRender]; false when none was ready. */
    suspend fun decode(mediaChunkBuffer: MediaChunkBuffer, shouldRender: Boolean): Boolean

    suspend fun flush()

    suspend fun release()
}
