/*
 * Bundles a media source with looping and trim settings, defaulting to untrimmed.
 */
package com.torlavio.unfold.video_engine.decoder

import com.torlavio.unfold.video_engine.util.MediaSource

data class DecoderConfig(
  val source: MediaSource,
  val loop: Boolean = false,
  val trim: TrimSegment = TrimSegment.UNCUT
)
