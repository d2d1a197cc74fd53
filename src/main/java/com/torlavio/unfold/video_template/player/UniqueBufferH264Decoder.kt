/*
 * Drives an Android MediaCodec H.264 (AVC) decoder that renders frames onto a Surface, with every
 * codec call made inside one coroutine context supplied by a HandlerThreadCoroutineScopeHolder.
 * Callers first queue a MediaChunkBuffer and then call decode with the same chunk. Two sets of
 * chunk ids record which chunks were written into the codec and which had an output released, so
 * repeat calls for an id return true without touching the codec. flush resets the codec and both
 * sets together, and release stops the codec before closing the scope holder.
 */
package com.torlavio.unfold.video_template.player

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface

import com.torlavio.unfold.video_engine.util.HandlerThreadCoroutineScopeHolder

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import timber.log.Timber

class UniqueBufferH264Decoder private constructor(
    private val outputSurface: Surface,
    private val contentFormat: MediaFormat,
    private val timeout: Duration = 20.milliseconds,
    private val verbose: Boolean = false
) : Decoder {
    /**
     * The constructor is private, so this is the only way to build the decoder, and internalStart
     * has finished before the caller gets it.
     */
    class Factory : Decoder.Factory {
        override suspend fun create(surface: Surface, format: MediaFormat): Decoder {
            return UniqueBufferH264Decoder(
                outputSurface = surface,
                contentFormat = format
            ).also { it.internalStart() }
        }
    }

    /**
     * Assigned only in internalStart; releaseDecoderSafely checks isInitialized because creation
     * or configuration may have thrown first.
     */
    private lateinit var decoder: MediaCodec

    /**
     * Lazy, so the first access in internalStart creates it; every read and write of the two id
     * sets happens inside its context.
     */
    private val scopeHolder by lazy {
        createScopeHolder()
    }

    /**
     * Ids whose output buffer was released; decode returns true early for these.
     */
    private val decodedMediaBuffers = mutableSetOf<BufferId>()
    /**
     * Reused for each dequeueOutputBuffer call; its fields are never read afterwards.
     */
    private val outputBufferInfo = MediaCodec.BufferInfo()
    /**
     * Ids already copied into a codec input buffer; decode refuses any id not in this set.
     */
    private val enqueuedMediaBuffers = mutableSetOf<BufferId>()

    private suspend fun internalStart() {
        return withContext(scopeHolder.context) {
            decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            decoder.configure(contentFormat, outputSurface, null, 0)
            decoder.start()
        }
    }

    private suspend fun releaseDecoderSafely() {
        if (!::decoder.isInitialized) return

        try {
            // NonCancellable lets stop and release finish even if the caller was cancelled, and
            // the inner finally releases the codec even when stop throws; any error is swallowed
            // and logged only when verbose.
            withContext(scopeHolder.context + NonCancellable) {
                try {
                    decoder.stop()
                } finally {
                    decoder.release()
                }
            }
        } catch (t: Throwable) {
            if (verbose) {
                Timber.e(t, "Live preview player decoder failed on release()")
            }
        }
    }

    /**
     * Returns false when no input slot frees up within the timeout, which by default is 20 ms,
     * passed as 20000 µs; the caller can retry.
     */
    private suspend fun tryEnqueueMediaBuffer(
        mediaChunkBuffer: MediaChunkBuffer
    ): Boolean {
        return withContext(scopeHolder.context) {
            if (enqueuedMediaBuffers.contains(mediaChunkBuffer.id)) {
                return@withContext true
            }

            val inputBufferIndex = decoder.dequeueInputBuffer(timeout.inWholeMicroseconds)

            if (inputBufferIndex < 0) {
                if (verbose) {
                    Timber.i("Decoder: got negative input buffer index -> $inputBufferIndex")
                }
            } else {
                val inputBuffer = decoder.getInputBuffer(inputBufferIndex)
                    ?: throw IllegalArgumentException("Required value was null.")

                val (buffer, time, flags, size) = mediaChunkBuffer

                // clear resets the position to 0, so put writes from offset 0, which matches the
                // offset passed to queueInputBuffer.
                inputBuffer.clear()
                inputBuffer.put(buffer)

                decoder.queueInputBuffer(
                    inputBufferIndex,
                    /* offset = */ 0,
                    /* size = */ size,
                    /* presentationTimeUs = */ time.inWholeMicroseconds,
                    /* flags = */ flags
                )

                if (verbose) {
                    Timber.i("Decoder: queued input buffer -> time=$time, flags=$flags, size=$size")
                }

                // Recorded only after queueInputBuffer returns.
                enqueuedMediaBuffers.add(mediaChunkBuffer.id)

                return@withContext true
            }

            return@withContext false
        }
    }

    override suspend fun decode(
        mediaChunkBuffer: MediaChunkBuffer,
        shouldRender: Boolean
    ): Boolean {
        return withContext(scopeHolder.context) {
            if (verbose) {
                Timber.i("Decoding buffer -> time=${mediaChunkBuffer.time}, flags=${mediaChunkBuffer.flags}, seen=${decodedMediaBuffers.contains(mediaChunkBuffer.id)}")
            }

            // Enforces the call order: queue must have succeeded for this chunk first.
            if (!enqueuedMediaBuffers.contains(mediaChunkBuffer.id)) {
                if (verbose) {
                    Timber.i("Skip decoding the buffer that failed to enqueue(time=${mediaChunkBuffer.time}, flags=${mediaChunkBuffer.flags})...")
                }

                return@withContext false
            }

            if (decodedMediaBuffers.contains(mediaChunkBuffer.id)) {
                return@withContext true
            }

            // The dequeued output is credited to this chunk's id whatever its presentation time;
            // negative codes such as try-again-later or format-changed give false.
            val outputBufferIndex =
                decoder.dequeueOutputBuffer(outputBufferInfo, timeout.inWholeMicroseconds)

            if (outputBufferIndex < 0) {
                if (verbose) {
                    Timber.i("Decoder got negative output buffer index -> $outputBufferIndex")
                }

                return@withContext false
            }

            // true draws the frame to the surface; false drops it.
            decoder.releaseOutputBuffer(outputBufferIndex, shouldRender)

            decodedMediaBuffers.add(mediaChunkBuffer.id)

            if (verbose) {
                Timber.i("Decoded buffer: ${mediaChunkBuffer.time}, consumed ${decodedMediaBuffers.size} buffers")
            }

            true
        }
    }

    override suspend fun flush() {
        withContext(scopeHolder.context) {
            // Clearing the sets lets the same ids be queued and decoded again after a flush.
            decoder.flush()
            enqueuedMediaBuffers.clear()
            decodedMediaBuffers.clear()
        }
    }

    override suspend fun queue(mediaChunkBuffer: MediaChunkBuffer): Boolean {
        return withContext(scopeHolder.context) {
            if (enqueuedMediaBuffers.contains(mediaChunkBuffer.id)) {
                return@withContext true
            }

            tryEnqueueMediaBuffer(mediaChunkBuffer)
        }
    }

    override suspend fun release() {
        // The codec is released before the holder closes, because release switches into the
        // holder's context.
        releaseDecoderSafely()
        scopeHolder.close()
    }

    companion object {
        private fun createScopeHolder(): HandlerThreadCoroutineScopeHolder {
            return HandlerThreadCoroutineScopeHolder("decoder")
        }
    }
}
