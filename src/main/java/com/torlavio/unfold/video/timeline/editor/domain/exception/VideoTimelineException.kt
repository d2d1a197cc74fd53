package com.torlavio.unfold.video.timeline.editor.domain.exception

/**
 * Base of the timeline editor's domain errors.
 */
abstract class VideoTimelineException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
