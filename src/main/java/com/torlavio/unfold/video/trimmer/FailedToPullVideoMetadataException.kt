/*
 * Reports a failure to read video metadata for the given params, with a fixed message and no
 * cause.
 */
package com.torlavio.unfold.video.trimmer

data class FailedToPullVideoMetadataException(
    override val params: VideoTrimmerParams,
) : VideoTrimmerException(params, "Failed to pull the video metadata for video-trimmer", null) {

    override val message: String
        get() = checkNotNull(super.message)
}
