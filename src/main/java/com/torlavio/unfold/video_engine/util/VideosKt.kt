/*
 * Extension helpers for sizes, numbers, MediaExtractor and MediaMetadataRetriever, used by Videos.
 * setDataSource passes each MediaSource subtype to the matching platform overload. The
 * trackIndexByType family finds the first track whose MIME type starts with the wanted category.
 */
@file:JvmName("VideosKt")

package com.torlavio.unfold.video_engine.util

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.util.Size

import com.torlavio.unfold.video_engine.encoder.TrackType

import java.util.Locale

import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

import timber.log.Timber

/**
 * Rounds toward zero to a multiple of divisor, so 1081 with divisor 2 gives 1080.
 */
fun Int.toDivisibleBy(divisor: Int): Int {
  val remainder = this % divisor
  return if (remainder == 0) { this }
  else { this - remainder }
}

// Rounds up to the next power of the given base.
fun Float.roundToClosestPowerOf(base: Int): Int {
  return if (this > 0) {
    val exponent: Float = ceil(ln(this) / ln(base.toFloat()))
    base.toFloat().pow(exponent).toInt()
  } else {
    throw IllegalArgumentException("Can round only positive integers, but got $this")
  }
}

/**
 * A limit of -1 means no limit. Otherwise the shorter side divided by the limit, at least 1, is
 * raised to a power of two, and both sides are divided by it: 1920x1080 with 480 gives 2.25, then
 * 4, so the result is 480x270.
 */
fun Size.downSampleTo(dimensionLimit: Int = -1): Size {
  if (dimensionLimit == -1) {
    return this
  }
  val dimension = min(width, height)
  val downSampleModifier = max((dimension) / dimensionLimit.toFloat(), 1f)
    .roundToClosestPowerOf(2)
  return Size(width / downSampleModifier, height / downSampleModifier)
}

/**
 * sampleTime is negative once no samples remain.
 */
fun MediaExtractor.isFinished(): Boolean = sampleTime < 0

fun MediaExtractor.setDataSource(mediaSource: MediaSource, headers: Map<String, String>? = null) {
  when (mediaSource) {
    is PathMediaSource -> setDataSource(mediaSource.path, headers)
    is FileMediaSource -> setDataSource(mediaSource.file.path, headers)
    is UriMediaSource -> setDataSource(mediaSource.context, mediaSource.uri, headers)
    else -> error("Unsupported Source type, only UriSource and FileSource are supported")
  }
}

fun MediaMetadataRetriever.setDataSource(mediaSource: MediaSource) {
  when (mediaSource) {
    is PathMediaSource -> setDataSource(mediaSource.path)
    is FileMediaSource -> setDataSource(mediaSource.file.path)
    is UriMediaSource -> setDataSource(mediaSource.context, mediaSource.uri)
    else -> error(
      "Unsupported Source type, only UriSource and FileSource are supported"
    )
  }
}

/**
 * Lowercases with Locale.US so the enum name maps to a MIME prefix such as video, whatever the
 * device locale.
 */
fun MediaExtractor.trackIndexByType(type: TrackType) = trackIndexByType(type.name.lowercase(Locale.US))

fun MediaExtractor.trackIndexByType(type: String) =
  checkNotNull(trackIndexByTypeOrNull(type)) { "No $type track found in this source" }

fun MediaExtractor.trackIndexByTypeOrNull(type: String): Int? {
  for (i in 0 until trackCount) {
    val format = getTrackFormat(i)
    val mimeType = format.getString(MediaFormat.KEY_MIME)

    // Matches the prefix with its slash, so video matches video/avc. Each scanned track is logged,
    // not only the match.
    val isMatch = mimeType?.startsWith("$type/") == true
    Timber.d("Extractor selected track $i ($mimeType): $format")
    if (isMatch) {
      return i
    }
  }
  return null
}

fun MediaExtractor.unselectAllTracks() {
  repeat(trackCount) { unselectTrack(it) }
}
