/*
 * Error whose message names a project id missing from the database.
 */
package com.torlavio.unfold.video.timeline.editor.domain.exception

class VideoTimelineProjectNotFoundException(id: String): VideoTimelineException(
    message = "Couldn't find a project with id $id in the database."
)
