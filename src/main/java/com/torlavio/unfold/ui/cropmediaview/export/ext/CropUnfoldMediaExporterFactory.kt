/*
 * Adapts a CropMediaExporter to UnfoldMediaExporter. create captures the paths, requirements and
 * crop, and start runs the export and maps each CropMediaExportInfo to a State.
 */
package com.torlavio.unfold.ui.cropmediaview.export.ext

import android.graphics.RectF
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.ui.cropmediaview.export.CropMediaExportInfo
import com.torlavio.unfold.ui.cropmediaview.export.CropMediaExporter
import com.torlavio.unfold.ui.cropmediaview.export.MediaRequirements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * An export of the export screen that crops one media file to a file of its own: its progress,
 * then the output file, or the crop's error.
 */
object CropUnfoldMediaExporterFactory {

    /**
     * Each start call asks mediaExporter for a fresh export flow with the same arguments.
     */
    fun create(
        mediaExporter: CropMediaExporter,
        mediaUrl: String,
        outputMediaUrl: String,
        mediaRequirements: MediaRequirements,
        cropRect: RectF,
    ): UnfoldMediaExporter = object : UnfoldMediaExporter {
        // Exporting keeps its progress. Completed with an error becomes Error, and without one it
        // becomes Success holding the single output path. copyToGallery is false, so the exporter
        // makes no gallery copy.
        override fun start(): Flow<UnfoldMediaExporter.State> =
            mediaExporter.export(
                originalFilePath = mediaUrl,
                outputFilePath = outputMediaUrl,
                requirements = mediaRequirements,
                cropArea = cropRect,
                copyToGallery = false,
            ).map { info ->
                when (info) {
                    is CropMediaExportInfo.Exporting -> UnfoldMediaExporter.State.Exporting(info.progress)
                    is CropMediaExportInfo.Completed -> info.withError
                        ?.let { UnfoldMediaExporter.State.Error(it) }
                        ?: UnfoldMediaExporter.State.Success(listOf(outputMediaUrl))
                }
            }
    }
}
