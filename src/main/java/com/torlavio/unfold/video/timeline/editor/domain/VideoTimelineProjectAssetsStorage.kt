/*
 * Every member gives back a java.io.File: the per-project members take the project itself, while
 * newExportFile needs only a file name, so an export's file does not depend on any project.
 */
package com.torlavio.unfold.video.timeline.editor.domain

import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import java.io.File

/**
 * Where a timeline project's files and its exports live.
 */
interface VideoTimelineProjectAssetsStorage {

    val projectsFolder: File

    val exportDestinationFolder: File

    fun projectAssetsFolder(project: VideoTimelineProject): File

    fun projectJsonFile(project: VideoTimelineProject): File

    fun projectThumbnailFile(project: VideoTimelineProject): File

    fun projectMediaFolder(project: VideoTimelineProject): File

    fun newExportFile(fileName: String): File
}
