package com.torlavio.unfold.video_engine.util

import android.media.MediaFormat

/**
 * The integer under [key], or [default] when the format has none.
 */
fun MediaFormat.getIntegerOrDefault(key: String, default: Int): Int =
    if (containsKey(key)) getInteger(key) else default

/**
 * The track's frame rate, stored as an integer or a float by different muxers; [default] when the
 * format has none.
 */
fun MediaFormat.frameRate(default: Int = Videos.DEFAULT_FPS): Int {
    if (!containsKey(MediaFormat.KEY_FRAME_RATE)) return default
    return try {
        getInteger(MediaFormat.KEY_FRAME_RATE)
    } catch (e: ClassCastException) {
        getFloat(MediaFormat.KEY_FRAME_RATE).toInt()
    }
}

fun MediaFormat.mime(): String =
    checkNotNull(getString(MediaFormat.KEY_MIME)) { "The format has no MIME type" }

fun MediaFormat.bitrate(): Int = getInteger(MediaFormat.KEY_BIT_RATE)
