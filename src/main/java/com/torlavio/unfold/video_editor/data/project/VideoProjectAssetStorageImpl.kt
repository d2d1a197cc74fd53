/*
 * Hands out folders and fresh file paths for video project media, previews and exports. Each
 * folder is resolved lazily on first access and created on disk at that moment. The media and
 * preview folders sit under the app-private base folder, so reading either one forces the base
 * folder first, while exports go under the app's external files directory. The file getters only
 * build paths and create no files.
 */
package com.torlavio.unfold.video_editor.data.project

import android.content.Context
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject

class VideoProjectAssetStorageImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : VideoProjectAssetStorage {

    override val videoProjectBaseFolder: File by lazy { computeBaseFolder() }
    override val videoProjectMediaFolder: File by lazy { computeMediaFolder() }
    override val videoProjectPreviewFolder: File by lazy { computePreviewFolder() }
    private val videoProjectExportFolder: File by lazy { computeExportFolder() }

    override fun getNewMediaFile(extension: String): File {
        // The random UUID keeps names from colliding; the extension is passed without its dot, so
        // "mp4" gives "<uuid>.mp4".
        return File(videoProjectMediaFolder, "${UUID.randomUUID()}.$extension")
    }

    // Named by the current millisecond, so two reads in the same millisecond return the same
    // file.
    override val newExportFile: File
        get() = File(videoProjectExportFolder, "${System.currentTimeMillis()}.mp4")

    /**
     * Uses the same millisecond naming as the export file, so two reads within one millisecond
     * give the same preview path.
     */
    override val newPreviewFile: File
        get() = File(videoProjectPreviewFolder, "${System.currentTimeMillis()}.mp4")

    private fun computeBaseFolder(): File {
        // getDir creates the private directory when it is missing; mkdirs does nothing if the
        // directory already exists.
        return context.getDir(PROJECT_VIDEO_PROJECT, Context.MODE_PRIVATE).apply {
            mkdirs()
        }
    }

    private fun computeMediaFolder(): File {
        return File(videoProjectBaseFolder, PROJECT_MEDIA_FOLDER).apply {
            mkdirs()
        }
    }

    private fun computePreviewFolder(): File {
        return File(videoProjectBaseFolder, PROJECT_PREVIEW_FOLDER).apply {
            mkdirs()
        }
    }

    /**
     * Unlike the other folders, exports live in the app's external files directory rather than
     * under the base folder.
     */
    private fun computeExportFolder(): File {
        val root = context.getExternalFilesDir(null)
        val folder = "$root/$PROJECT_EXPORT_FOLDER"
        return File(folder).apply {
            mkdirs()
        }
    }

    companion object {
        const val PROJECT_VIDEO_PROJECT = "video_project"
        const val PROJECT_MEDIA_FOLDER = "medias"
        const val PROJECT_PREVIEW_FOLDER = "preview"

        private const val PROJECT_EXPORT_FOLDER = "UnfoldVideoProject"
    }
}
