/*
 * Converts video projects between the Room row and the domain model. Content and metadata are
 * stored as JSON strings through the given Gson, while the id and the last-update time are copied
 * unchanged. Reading and writing must use the same Gson configuration, or JSON written one way may
 * not parse back.
 */
package com.torlavio.unfold.video_editor.data.project

import com.google.gson.Gson
import com.torlavio.unfold.video_editor.data.database.VideoProjectRoomEntity
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import java.util.Objects

internal fun VideoProjectRoomEntity.asBusinessVideoProject(
    gson: Gson
): VideoProject {
    return VideoProject(
        id = this.id,
        content = gson.fromJson(this.content, VideoProjectContent::class.java),
        metadata = gson.fromJson(this.metadata, VideoProjectMetadata::class.java),
        lastUpdatedInMs = this.lastUpdateTime
    )
}

internal fun List<VideoProjectRoomEntity>.asBusinessVideoProjects(
    gson: Gson
): List<VideoProject> = map { it.asBusinessVideoProject(gson) }

internal fun VideoProject.asDatabaseVideoProject(
    gson: Gson
): VideoProjectRoomEntity {
    return VideoProjectRoomEntity(
        id = this.id,
        metadata = Objects.requireNonNull(gson.toJson(metadata)),
        content = Objects.requireNonNull(gson.toJson(content)),
        lastUpdateTime = lastUpdatedInMs
    )
}
