/*
 * Sealed base error for trimming failures, each carrying the trimmer parameters.
 */
package com.torlavio.unfold.video.trimmer

sealed class VideoTrimmerException(
    open val params: VideoTrimmerParams,
    override val message: String? = null,
    override val cause: Throwable? = null
) : Exception()
