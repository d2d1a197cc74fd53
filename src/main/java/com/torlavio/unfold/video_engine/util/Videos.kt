/*
 * Collects shared video constants and helpers: timeouts, duration limits, bitrate heuristics and a
 * default AVC encoder format. Bitrates come from pixel count in bitrateOf, or from a target file
 * size in bitrateByFileSize and defaultBitrate, and can feed defaultVideoFormat. mediaFormatOf and
 * videoFrameAt open a MediaSource, read one result and release their handle in a finally block.
 */
package com.torlavio.unfold.video_engine.util

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.util.Size

import com.torlavio.unfold.video_engine.encoder.TrackType

import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

object Videos {

  val decoderTimeout = 5.seconds
  val encoderTimeout = 1.seconds
  val minDecodableSegmentDuration = 100.milliseconds


  private const val KUSH_GAUGE_BPS_PER_PIXEL = 0.07f

  const val DEFAULT_FPS = 30

  const val I_FRAME_INTERVAL = 1

  const val FILE_SIZE_PADDING_BYTES = 1_048_576


  const val BITRATE_1_MBIT_PER_SEC = 8 * 1_000_000
  const val BITRATE_500_KBIT_PER_SEC = BITRATE_1_MBIT_PER_SEC / 2
  const val BITRATE_2_MBIT_PER_SEC = BITRATE_1_MBIT_PER_SEC * 2

  const val DEFAULT_AUDIO_BITRATE = 256_000

  const val MOTION_RANK_LOW = 1
  const val MOTION_RANK_MEDIUM = 2
  const val MOTION_RANK_HIGH = 4

  const val KEY_ROTATION = "rotation-degrees"
  const val STABLE_MIN_CODEC_COUNT = 2

  val staticContentDuration = 15.seconds
  /**
   * Mutable, unlike the other limits, so a write here changes what getMaxFileSizeInMb returns for
   * every caller.
   */
  var maxDuration = 30.seconds
  val minDuration = 250.milliseconds

  val VIDEO_FORMAT_TYPES = setOf(
    MediaFormat.MIMETYPE_VIDEO_AVC,
    MediaFormat.MIMETYPE_VIDEO_HEVC,
    MediaFormat.MIMETYPE_VIDEO_MPEG4,
    MediaFormat.MIMETYPE_VIDEO_H263
  )


  /**
   * Scales pixels per second by motion rank and the 0.07 factor: 1280x720 at 30 fps with medium
   * rank gives 921600*30*2*0.07 = 3,870,720 bits/s, truncated to Int.
   */
  fun bitrateOf(resolution: Size, frameRate: Int = DEFAULT_FPS, motionRank: Int = MOTION_RANK_MEDIUM): Int {
    return (resolution.width * resolution.height * frameRate * motionRank * KUSH_GAUGE_BPS_PER_PIXEL).toInt()
  }

  fun getMaxFileSizeInMb(): Long {
    return maxDuration.inWholeSeconds
  }

  /**
   * Throws IllegalStateException when the source has no track of the requested type.
   */
  fun mediaFormatOf(videoSource: MediaSource, trackType: TrackType): MediaFormat {
    val extractor = MediaExtractor()
    try {
      extractor.setDataSource(videoSource)
      val trackIndex = extractor.trackIndexByType(trackType)
      return extractor.getTrackFormat(trackIndex)
    } finally {
      extractor.release()
    }
  }

  fun audioTrackSizeBytes(audioBitrate: Long, audioDurationSec: Long): Long {
    return audioBitrate * audioDurationSec / Byte.SIZE_BITS
  }

  /**
   * A zero or negative duration is treated as one second, so the division cannot fail; 15,728,640
   * bytes over 30 s gives 4,194,304 bits/s.
   */
  fun bitrateByFileSize(targetSizeBytes: Long, outputDurationSec: Long): Int {
    val outputDuration = outputDurationSec.takeIf { it > 0 } ?: 1L
    return (targetSizeBytes * Byte.SIZE_BITS / outputDuration).toInt()
  }

  /**
   * Multiplies megabytes by FILE_SIZE_PADDING_BYTES to get bytes, and never returns less than
   * BITRATE_1_MBIT_PER_SEC. With the default 15 and 30 s, the size-based 4,194,304 loses to
   * 8,000,000.
   */
  fun defaultBitrate(videoDurationSeconds: Long, targetSizeMegabytes: Int = 15): Int {
    val bitrateByFileSize = bitrateByFileSize((targetSizeMegabytes * FILE_SIZE_PADDING_BYTES).toLong(), videoDurationSeconds)
    return max(bitrateByFileSize, BITRATE_1_MBIT_PER_SEC)
  }

  fun defaultVideoFormat(resolution: Size, fps: Int = DEFAULT_FPS, bitrate: Int = BITRATE_1_MBIT_PER_SEC): MediaFormat {
    return MediaFormat().apply {
      setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC)
      setInteger(MediaFormat.KEY_WIDTH, resolution.width.toDivisibleBy(2))
      setInteger(MediaFormat.KEY_HEIGHT, resolution.height.toDivisibleBy(2))
      setInteger(
        MediaFormat.KEY_COLOR_FORMAT,
        MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
      )
      setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
      setInteger(MediaFormat.KEY_FRAME_RATE, fps)
      setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)
    }
  }

  /**
   * The millisecond time is multiplied to microseconds. The default -1 becomes a negative time,
   * for which the retriever may return any frame it deems representative.
   */
  fun videoFrameAt(mediaSource: MediaSource, frameTimeMs: Long = -1): Bitmap? {
    val retriever = MediaMetadataRetriever()
    try {
      retriever.setDataSource(mediaSource)
      return retriever.getFrameAtTime(frameTimeMs * 1000)
    } finally {
      retriever.release()
    }
  }
}
