/*
 * Declares a suspend-based video decoder driven through install, start, pullFrame and release,
 * exposing its config, metadata and coroutine context.
 */
package com.torlavio.unfold.video_engine.decoder

import android.view.Surface

import com.torlavio.unfold.video_engine.util.VideoMetaData
import com.torlavio.unfold.video_engine.util.Videos

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

interface VideoDecoder {
  val decoderContext: CoroutineContext
  val configuration: DecoderConfig
  val metadata: VideoMetaData

  // sets up any codecs etc
  suspend fun install(surface: Surface)

  suspend fun start()

  /**
   * The timeout defaults to Videos.decoderTimeout, and the response says whether to render the new
   * frame, repeat the previous one, or treat the pull as an error.
   */
  suspend fun pullFrame(frameTime: Duration, timeout: Duration = Videos.decoderTimeout): FrameResponse

  // shuts down the decoder
  suspend fun release()

  sealed interface FrameResponse {
    data object Render : FrameResponse
    data object RepeatPrevious : FrameResponse
    data object Error : FrameResponse
  }
}
