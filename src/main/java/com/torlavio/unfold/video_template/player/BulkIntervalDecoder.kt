/*
 * Decodes a batch of media chunks through a Decoder in two passes. The first pass queues every
 * chunk and the second decodes each one in order. Every queue and decode call runs inside a
 * RetryPolicy, which repeats the call while it returns false. Each chunk yields a DecodingResult
 * holding its id, its time and whether decoding succeeded. The nested Factory builds instances
 * around one shared retry policy.
 */
package com.torlavio.unfold.video_template.player

import android.media.MediaFormat
import android.view.Surface

import com.torlavio.unfold.video_engine.util.LinearRetryPolicy
import com.torlavio.unfold.video_engine.util.RetryPolicy

import timber.log.Timber

import kotlin.time.TimeSource

class BulkIntervalDecoder(
    private val decoder: Decoder,
    private val withRetryPolicy: RetryPolicy,
    private val verbose: Boolean = false,
) : IntervalDecoder {

    /**
     * The result list matches the input in size and order. Every buffer is queued before any is
     * decoded. An empty interval returns at once and never touches the decoder.
     */
    override suspend fun decodeInterval(interval: List<MediaChunkBuffer>): List<IntervalDecoder.DecodingResult> {
        if (verbose) Timber.i("IntervalDecoder.decode(${interval.map { it.time to it.flags }})")

        if (interval.isEmpty()) {
            return emptyList()
        }

        // The elapsed time is only logged when verbose is on.
        val clock = TimeSource.Monotonic.markNow()
        interval.forEach { buffer ->
            withRetryPolicy {
                if (decoder.queue(buffer)) {
                    RetryPolicy.Signal.Proceed
                } else {
                    RetryPolicy.Signal.Retry
                }
            }
        }

        return mutableListOf<IntervalDecoder.DecodingResult>().also { listOfResults ->
            interval.forEachIndexed { index, buffer ->
                // Only the last buffer of the interval is rendered to the surface.
                val render = index == interval.lastIndex
                // A false here means the policy gave up on this buffer. The loss is recorded in
                // the result and is not thrown. For three buffers, indices 0 and 1 decode without
                // rendering and index 2 renders.
                listOfResults += withRetryPolicy {
                    if (decoder.decode(buffer, render)) {
                        RetryPolicy.Signal.Proceed
                    } else {
                        RetryPolicy.Signal.Retry
                    }
                }.also { didDecode ->
                    if (verbose) {
                        val timestamp = buffer.time.toString()
                        if (!didDecode) {
                            Timber.i("Lost buffer at $timestamp, flags(${buffer.flags})")
                        } else {
                            Timber.i("Did decode buffer at $timestamp, flags(${buffer.flags})?")
                        }
                    }
                }.run {
                    IntervalDecoder.DecodingResult(
                        buffer.id,
                        buffer.time,
                        this,
                    )
                }
            }
        }.also {
            val elapsed = clock.elapsedNow()
            if (verbose) Timber.i("IntervalDecoder.decode() for ${interval.size} buffers took $elapsed")
        }
    }

    override suspend fun flush() {
        decoder.flush()
    }

    override suspend fun release() {
        decoder.release()
    }

    /**
     * Every decoder from this factory shares one retry policy, which defaults to
     * LinearRetryPolicy(5). Verbose logging stays off.
     */
    class Factory(
        private val decoderFactory: Decoder.Factory,
        private val retryPolicy: RetryPolicy = LinearRetryPolicy(5),
    ) : IntervalDecoder.Factory {

        override suspend fun create(
            surface: Surface,
            format: MediaFormat,
        ): IntervalDecoder {
            val decoder = decoderFactory.create(surface, format)
            return create(decoder)
        }

        override suspend fun create(
            decoder: Decoder,
        ): IntervalDecoder {
            return BulkIntervalDecoder(
                decoder = decoder,
                withRetryPolicy = retryPolicy,
            )
        }
    }
}
