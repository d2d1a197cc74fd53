package com.torlavio.unfold.video_engine.encoder

import android.media.MediaCodec
import android.media.MediaFormat

/**
 * A [MediaCodec.Callback] whose events do nothing unless overridden, so that a codec user handles
 * only the buffers it needs.
 */
abstract class MediaCodecCallbackAdapter : MediaCodec.Callback() {

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) = Unit

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) = Unit

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) = Unit

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) = Unit
}
