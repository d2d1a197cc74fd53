package com.torlavio.unfold.video_engine.decoder

import kotlin.time.Duration

/**
 * A null duration, as in UNCUT, leaves the end untrimmed.
 */
data class TrimSegment(
  val offset: Duration,
  val duration: Duration?
) {
  companion object {
    val UNCUT = TrimSegment(Duration.ZERO, null)
  }
}
