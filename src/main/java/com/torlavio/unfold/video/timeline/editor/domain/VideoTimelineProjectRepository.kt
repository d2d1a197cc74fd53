/*
 * Suspending storage of timeline projects: saving, deleting, duplicating and loading them, all at
 * once or one by id, plus handing out fresh project and track ids.
 */
package com.torlavio.unfold.video.timeline.editor.domain

import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject

interface VideoTimelineProjectRepository {

    suspend fun save(project: VideoTimelineProject)

    suspend fun delete(project: VideoTimelineProject)

    suspend fun duplicate(project: VideoTimelineProject)

    suspend fun load(): List<VideoTimelineProject>

    suspend fun load(id: String): VideoTimelineProject

    suspend fun generateNewProjectId(): String

    suspend fun generateNewTrackId(): String
}
