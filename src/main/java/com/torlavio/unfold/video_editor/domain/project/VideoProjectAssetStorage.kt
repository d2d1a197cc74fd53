package com.torlavio.unfold.video_editor.domain.project

import java.io.File

/**
 * Supplies the folders for project data, media and previews, and hands out new files for media,
 * previews and exports.
 */
interface VideoProjectAssetStorage {
    fun getNewMediaFile(extension: String): File
    val newPreviewFile: File
    val newExportFile: File

    val videoProjectBaseFolder: File
    val videoProjectMediaFolder: File
    val videoProjectPreviewFolder: File
}
