package com.torlavio.unfold.video_template.player

import java.nio.ByteBuffer
import kotlin.time.Duration

/**
 * Encoded chunks kept by time, within a time span.
 */
interface MediaChunkMap {

    /** The time span the map can hold. */
    val timeSpan: Duration

    /** Copies the bytes left in [buffer] as the chunk at [time]. */
    fun addChunk(buffer: ByteBuffer, time: Duration, flags: Int)

    /** The chunks from [fromTime] to [toTime], both included, in time order. */
    fun chunks(fromTime: Duration, toTime: Duration): List<MediaChunkBuffer>

    fun chunksCountBefore(time: Duration): Int

    /** The time that can still be added before the oldest chunks are dropped. */
    fun remainingTimeCapacity(): Duration

    /** Marks the end of the content at [time]. */
    fun signalEos(time: Duration)

    fun isEmpty(): Boolean

    fun discardAll()
}
