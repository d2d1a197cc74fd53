package com.torlavio.unfold.ui.cropmediaview.export

import android.graphics.RectF
import kotlinx.coroutines.flow.Flow

/**
 * Writes the cropArea of a media file (fractions 0..1 of the upright media) to outputFilePath, in
 * exportFileFormat and within the requirements, and reports its progress: Exporting steps, then
 * one Completed.
 */
interface CropMediaExporter {
    val exportFileFormat: String

    fun export(
        originalFilePath: String,
        outputFilePath: String,
        requirements: MediaRequirements,
        cropArea: RectF,
        copyToGallery: Boolean,
    ): Flow<CropMediaExportInfo>
}
