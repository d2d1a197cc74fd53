/*
 * Adapts PlannerMediaExporter into an UnfoldMediaExporter for a chosen export option. It reuses
 * the same exporter selection and output-file naming, but targets the external export directory
 * instead of the cache. The crop settings are then handed to CropUnfoldMediaExporterFactory.
 */
package com.torlavio.unfold.planner.presentation.media.export.ext

import android.graphics.RectF
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.InstagramExportOption
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.presentation.media.export.PlannerMediaExporter
import com.torlavio.unfold.ui.cropmediaview.export.MediaRequirements
import com.torlavio.unfold.ui.cropmediaview.export.ext.CropUnfoldMediaExporterFactory
import com.torlavio.unfold.ui.cropmediaview.export.requirements.CustomMediaRequirements
import com.torlavio.unfold.ui.cropmediaview.export.requirements.InstagramMediaRequirements

/**
 * The default prefix is the current epoch milliseconds. Two calls in the same millisecond resolve
 * to the same path, and getOutputMediaFile deletes whatever file is already there.
 */
internal fun PlannerMediaExporter.createUnfoldMediaExporter(
    plannerMedia: PlannerMedia,
    cropArea: RectF,
    exportOption: ExportOption,
    outputMediaFileNamePrefix: String = System.currentTimeMillis().toString(),
): UnfoldMediaExporter {
    val mediaExporter = getMediaExporter(plannerMedia)

    // Any existing file at this path is deleted now, before the returned exporter runs.
    val outputMediaFile = getOutputMediaFile(
        mediaExporter = mediaExporter,
        outputMediaFileNamePrefix = outputMediaFileNamePrefix,
        outputMediaDirectory = plannerDirectoryManager.getExternalExportDirectory(),
    )

    // Only an InstagramExportOption gets the Instagram requirements, split by isVideo(). Every
    // other option, such as device or TikTok, gets a default CustomMediaRequirements.
    return CropUnfoldMediaExporterFactory.create(
        mediaExporter = mediaExporter,
        mediaUrl = plannerMedia.mediaUrl,
        outputMediaUrl = outputMediaFile.absolutePath,
        mediaRequirements = if (exportOption is InstagramExportOption) {
            if (plannerMedia.isVideo()) {
                InstagramMediaRequirements.ForVideo
            } else {
                InstagramMediaRequirements.ForImage
            }
        } else {
            CustomMediaRequirements()
        },
        cropRect = cropArea,
    )
}
