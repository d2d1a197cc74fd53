/*
 * Buffers copies of encoded media chunks sorted by time, bounded both by a time span and by a byte
 * total. addChunk is the only writer and evicts from the oldest end until the new chunk fits; the
 * readers filter the same deque. Every member is synchronized on the instance, so one thread can
 * add chunks while another reads them. storedBytes must move with each insert and removal so that
 * it always equals the sum of the stored sizes.
 */
package com.torlavio.unfold.video_template.player

import java.nio.ByteBuffer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Keeps at most [bufferingTimeSpan] of chunks and [byteCapacity] bytes; a new chunk drops the
 * oldest ones that leave no room for it.
 */
class RingBufferMediaChunkMap(
    frameRate: Int,
    private val byteCapacity: Int,
    private val bufferingTimeSpan: Duration,
) : MediaChunkMap {

    /**
     * One frame's duration, e.g. 1/30 s at 30 fps; it is added to spans so that a single chunk
     * counts as one tick rather than zero.
     */
    private val tickLength = 1.seconds / frameRate
    private val chunkStorage = ArrayDeque<MediaChunkBuffer>()
    private var storedBytes = 0L
    private var eosTime: Duration? = null

    override val timeSpan: Duration get() = bufferingTimeSpan

    @Synchronized
    override fun addChunk(buffer: ByteBuffer, time: Duration, flags: Int) {
        val size = buffer.remaining()
        // Copies through a duplicate, so the caller's buffer keeps its position and can be reused;
        // flip makes the copy readable from 0.
        val copy = ByteBuffer.allocate(size).put(buffer.duplicate()).apply { flip() }
        // a chunk encoded again for a time replaces the old one
        chunkStorage.removeAll { (it.time == time).also { same -> if (same) storedBytes -= it.size } }
        // With a 2 s span at 30 fps and the oldest chunk at 0 s, a new chunk at 2 s gives 2 + 1/30
        // > 2, so the oldest is dropped; a time earlier than the front never triggers the time
        // test.
        while (chunkStorage.isNotEmpty() &&
            (time - chunkStorage.first().time + tickLength > bufferingTimeSpan || storedBytes + size > byteCapacity)
        ) {
            storedBytes -= chunkStorage.removeFirst().size
        }
        // Inserts before the first later chunk, or appends when there is none, so the deque stays
        // sorted even if chunks arrive out of order.
        val index = chunkStorage.indexOfFirst { it.time > time }.let { if (it < 0) chunkStorage.size else it }
        chunkStorage.add(index, MediaChunkBuffer(copy, time, flags, size))
        storedBytes += size
    }

    @Synchronized
    override fun chunks(fromTime: Duration, toTime: Duration): List<MediaChunkBuffer> =
        chunkStorage.filter { it.time in fromTime..toTime }

    @Synchronized
    override fun chunksCountBefore(time: Duration): Int = chunkStorage.count { it.time < time }

    @Synchronized
    override fun remainingTimeCapacity(): Duration {
        if (chunkStorage.isEmpty()) return bufferingTimeSpan
        if (storedBytes >= byteCapacity) return Duration.ZERO
        // With chunks at 0 s and 1 s at 30 fps, the used span is 1 s + 1/30 s.
        val used = chunkStorage.last().time - chunkStorage.first().time + tickLength
        return (bufferingTimeSpan - used).coerceAtLeast(Duration.ZERO)
    }

    @Synchronized
    override fun signalEos(time: Duration) {
        eosTime = time
    }

    @Synchronized
    override fun isEmpty(): Boolean = chunkStorage.isEmpty()

    @Synchronized
    override fun discardAll() {
        // All three fields are reset together, so storedBytes matches the empty deque.
        chunkStorage.clear()
        storedBytes = 0
        eosTime = null
    }
}
