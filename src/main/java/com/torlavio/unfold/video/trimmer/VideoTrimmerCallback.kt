/*
 * Receives either a trim's output with its range or an error. onVideoTrimmerDismissed has a
 * default that does nothing, so implementers may skip it.
 */
package com.torlavio.unfold.video.trimmer

import kotlin.time.Duration

interface VideoTrimmerCallback {
    fun onVideoTrimError(cause: VideoTrimmerException)
    fun onVideoTrimmed(transcodedOutput: String, start: Duration, end: Duration)
    fun onVideoTrimmerDismissed() = Unit
}
