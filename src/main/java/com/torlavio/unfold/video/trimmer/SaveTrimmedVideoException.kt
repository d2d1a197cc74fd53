/*
 * Reports an error while saving a trimmed clip, keeping the clip range, the params and an optional
 * cause.
 */
package com.torlavio.unfold.video.trimmer

import kotlin.time.Duration

/**
 * The message shows times in whole milliseconds, so a 1.5s start prints start=1500ms.
 */
data class SaveTrimmedVideoException(
    val start: Duration,
    val end: Duration,
    override val params: VideoTrimmerParams,
    override val cause: Throwable? = null,
) : VideoTrimmerException(
    params,
    message = "Error saving trimmed video: cause=${cause?.message}, " +
            "params=$params, start=${start.inWholeMilliseconds}ms, end=${end.inWholeMilliseconds}ms",
)
