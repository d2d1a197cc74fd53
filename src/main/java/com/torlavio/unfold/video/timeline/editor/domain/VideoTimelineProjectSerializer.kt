/*
 * Turns a timeline project into a JSON string, and such a string back into a project.
 */
package com.torlavio.unfold.video.timeline.editor.domain

import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject

interface VideoTimelineProjectSerializer {

    fun serialize(project: VideoTimelineProject): String

    fun deserialize(json: String): VideoTimelineProject
}
