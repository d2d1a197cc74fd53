/*
 * Lays out where timeline projects live on disk. Each project gets a folder named by its id inside
 * a private app directory, holding its JSON file, its thumbnail and a media folder. Exported .mp4
 * files go to a separate folder under the external files directory. Both roots are created lazily
 * on first access, and the folder helpers call mkdirs on every lookup, while the file getters only
 * build paths.
 */
package com.torlavio.unfold.video.timeline.editor.data

import android.content.Context

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectAssetsStorage
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

internal class LocalVideoTimelineProjectAssetsStorage @Inject constructor(
    @ApplicationContext private val context: Context
): VideoTimelineProjectAssetsStorage {

    private val projectsFolderLazy = lazy {
        context.getDir("video_timeline_projects", Context.MODE_PRIVATE).apply {
            mkdirs()
        }
    }

    private val exportDestinationFolderLazy = lazy {
        val parentDir = context.getExternalFilesDir(null)
        return@lazy File("$parentDir/UnfoldVideos").apply {
            mkdirs()
        }
    }

    /**
     * Calling mkdirs on each call means a folder deleted after an earlier call is made again
     * before its File is returned.
     */
    private fun folder(parent: File, child: String): File {
        return File(parent, child).apply {
            mkdirs()
        }
    }

    override val projectsFolder: File
        get() = projectsFolderLazy.value

    override val exportDestinationFolder: File
        get() = exportDestinationFolderLazy.value

    /**
     * The project id is the folder name, so projects with the same id share one folder.
     */
    override fun projectAssetsFolder(project: VideoTimelineProject): File {
        return folder(projectsFolder, project.id)
    }

    override fun projectJsonFile(project: VideoTimelineProject): File {
        return File(projectAssetsFolder(project), "project.json")
    }

    override fun projectThumbnailFile(project: VideoTimelineProject): File {
        return File(projectAssetsFolder(project), "thumbnail.jpeg")
    }

    override fun projectMediaFolder(project: VideoTimelineProject): File {
        return folder(projectAssetsFolder(project), "media")
    }

    /**
     * Only builds the path. The file itself is left for the caller to create.
     */
    override fun newExportFile(fileName: String): File {
        return File(exportDestinationFolder, "$fileName.mp4")
    }

}
