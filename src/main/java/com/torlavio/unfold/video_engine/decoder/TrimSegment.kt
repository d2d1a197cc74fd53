package com.torlavio.unfold.video_engine.decoder

import kotlin.time.Duration

/**
 * A null duration, as in UNCUT, leaves the end untrimmed.
 */
data class TrimSegment(
  val offset: Duration,
  val duration: Duration?
) {

  /**
   * Fails unless the segment starts inside a video of [videoDuration] and leaves at least
   * [minDuration] of it to decode.
   */
  fun ensureTrimConstraints(minDuration: Duration, videoDuration: Duration) {
    require(!offset.isNegative()) { "Trim offset $offset is negative" }
    val playable = (duration ?: (videoDuration - offset)).coerceAtMost(videoDuration - offset)
    require(playable >= minDuration) {
      "Trim segment $this leaves $playable of a $videoDuration video, less than $minDuration"
    }
  }

  companion object {
    val UNCUT = TrimSegment(Duration.ZERO, null)
  }
}
