/*
 * Wraps an AVC MediaCodec encoder that takes frames from a persistent input surface and hands back
 * encoded output one buffer at a time. Codec work runs inside scopeHolder.context, and the fields
 * describing the held output buffer are shared between dequeBuffer(), releaseActiveBuffer(),
 * reset() and release(). The factory starts the codec before returning it. A caller then draws
 * into inputSurface() and polls dequeBuffer(). After consuming a CodecBuffer it must call
 * releaseActiveBuffer(), or later polls keep returning that same buffer. reset() builds a new
 * codec on the same surface, and release() frees the codec, the surface and the scope.
 */
package com.torlavio.unfold.video_template.player

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import com.torlavio.unfold.video_engine.util.HandlerThreadCoroutineScopeHolder
import java.nio.ByteBuffer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class SimpleH264SynchronousEncoder private constructor(
    private val outputFormat: MediaFormat,
    private val timeout: Duration? = 200.milliseconds,
    private val verbose: Boolean = false
) : Encoder {

    class Factory : Encoder.Factory {
        override suspend fun create(format: MediaFormat): Encoder {
            return SimpleH264SynchronousEncoder(format).apply {
                // Started before being returned, so callers get a codec already in the Executing
                // state with its input surface attached.
                internalStart()
            }
        }
    }

    private val scopeHolder: HandlerThreadCoroutineScopeHolder by lazy {
        HandlerThreadCoroutineScopeHolder("encoder")
    }
    private lateinit var internalEncoder: MediaCodec
    private val activeBufferInfoHolder = MediaCodec.BufferInfo()
    /**
     * UNSET means no output buffer is held; a non-negative value is a dequeued index that has not
     * yet been handed back to the codec.
     */
    private var activeBufferIndex = UNSET
    private var activeBuffer: ByteBuffer? = null
    private lateinit var persistentInputSurface: Surface
    private var resolvedOutputFormat: MediaFormat? = null

    private suspend fun internalStart() {
        return withContext(scopeHolder.context) {
            if (verbose) {
                Timber.i("Encoder.internalStart()...")
            }
            // The surface is created only once and survives reset(), so whatever renders into it
            // keeps working across codec rebuilds.
            if (!::persistentInputSurface.isInitialized) {
                if (verbose) {
                    Timber.i("Encoder.internalStart() - created persistent input surface")
                }
                persistentInputSurface = MediaCodec.createPersistentInputSurface()
            }
            internalEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            internalEncoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // MediaCodec accepts setInputSurface only between configure and start.
            internalEncoder.setInputSurface(persistentInputSurface)
            internalEncoder.start()

            if (verbose) {
                Timber.i("Encoder.internalStart() completed, codec is in the [Executing] state now")
            }
        }
    }

    private suspend fun releaseEncoderSafely() {
        // NonCancellable lets the surface and codec be freed even when the calling coroutine is
        // already cancelled.
        return withContext(scopeHolder.context + NonCancellable) {
            if (::persistentInputSurface.isInitialized) {
                persistentInputSurface.release()
            }
            if (::internalEncoder.isInitialized) {
                try {
                    internalEncoder.release()
                } catch (thr: Throwable) {
                    if (verbose) {
                        Timber.e(thr, "Live preview encoder failed on release()")
                    }
                }
            }
        }
    }

    override suspend fun dequeBuffer(): Encoder.Response {
        return withContext(scopeHolder.context) {
            if (verbose) {
                Timber.i("Encoder.dequeBuffer()...")
            }
            // A buffer still held from an earlier call is returned again instead of dequeuing a
            // new one.
            if (activeBufferIndex >= 0) {
                return@withContext createCodecBufferResponse()
            }
            // For example, the default 200 ms becomes 200000 microseconds.
            activeBufferIndex = internalEncoder.dequeueOutputBuffer(
                activeBufferInfoHolder, timeout?.inWholeMicroseconds ?: INFINITE_TIMEOUT
            )
            // No data available
            if (activeBufferIndex < 0) {
                if (verbose) {
                    Timber.w("Encoder buffer index was negative: $activeBufferIndex")
                }
                // Negative info codes, including an output-format-changed signal, are all reported
                // as NoData; the format reaches callers only through the codec-config branch
                // below.
                activeBufferIndex = UNSET
                return@withContext Encoder.Response.NoData
            }
            // Format changed
            if ((activeBufferInfoHolder.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                if (verbose) {
                    Timber.i("Encoder format change: ${internalEncoder.outputFormat}")
                }
                // The codec-config buffer is returned to the codec and never handed out; the
                // format read here is cached for resolvedFormat().
                internalEncoder.releaseOutputBuffer(activeBufferIndex, false)
                activeBufferIndex = UNSET
                val format = internalEncoder.outputFormat
                resolvedOutputFormat = format
                return@withContext Encoder.Response.Format(format)
            }
            // Otherwise a buffer available
            activeBuffer = checkNotNull(internalEncoder.getOutputBuffer(activeBufferIndex)).apply {
                position(activeBufferInfoHolder.offset)
                limit(activeBufferInfoHolder.offset + activeBufferInfoHolder.size)
            }
            if (verbose) {
                Timber.i("Encoder.dequeBuffer() was successful -> returning codec buffer response...")
            }
            createCodecBufferResponse()
        }
    }

    private fun createCodecBufferResponse(): Encoder.Response.CodecBuffer {
        if (verbose) {
            Timber.i("Encoded buffer at: ${activeBufferInfoHolder.presentationTimeUs.microseconds}")
        }
        // Position and limit are set again because a consumer may have advanced the buffer before
        // dequeBuffer() returned it a second time.
        val buffer = checkNotNull(activeBuffer).apply {
            position(activeBufferInfoHolder.offset)
            limit(activeBufferInfoHolder.offset + activeBufferInfoHolder.size)
        }
        return Encoder.Response.CodecBuffer(
            buffer,
            activeBufferInfoHolder.flags,
            activeBufferInfoHolder.presentationTimeUs
        )
    }

    override suspend fun inputSurface(): Surface {
        return persistentInputSurface
    }

    override suspend fun release() {
        if (verbose) {
            Timber.i("Encoder.release()")
        }
        // Held-buffer state and the cached format are cleared before the codec is released, then
        // the scope is closed last.
        activeBuffer = null
        activeBufferIndex = UNSET
        resolvedOutputFormat = null
        releaseEncoderSafely()
        scopeHolder.close()
    }

    override suspend fun releaseActiveBuffer() {
        return withContext(scopeHolder.context) {
            activeBuffer = null
            internalEncoder.releaseOutputBuffer(activeBufferIndex, false)
            // -1 is the same value as UNSET, so the next dequeBuffer() polls the codec again.
            activeBufferIndex = -1
        }
    }

    override suspend fun reset() {
        return withContext(scopeHolder.context) {
            if (verbose) {
                Timber.i("Encoder.reset()")
            }
            activeBufferIndex = UNSET
            activeBuffer = null
            // The old codec is released rather than stopped, and internalStart() creates a fresh
            // one bound to the existing persistent surface.
            internalEncoder.release()
            internalStart()
        }
    }

    override fun resolvedFormat(): MediaFormat? {
        return resolvedOutputFormat
    }

    companion object {
        private const val UNSET = -1
        private const val INFINITE_TIMEOUT = -1L
    }
}
