/*
 * Crops and exports one planner media item to a file, using the image or video CropMediaExporter
 * chosen by media type. exportMedia picks the exporter and builds the output file from the prefix
 * and the exporter's format. It then collects the exporter's flow, passing on progress from
 * Exporting events, and turns the last event into a Result. getMediaExporter and
 * getOutputMediaFile are internal, and createUnfoldMediaExporter also calls them.
 */
package com.torlavio.unfold.planner.presentation.media.export

import android.graphics.RectF
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.presentation.common.PlannerDirectoryManager
import com.torlavio.unfold.ui.cropmediaview.dagger.ImageExporter
import com.torlavio.unfold.ui.cropmediaview.dagger.VideoExporter
import com.torlavio.unfold.ui.cropmediaview.export.CropMediaExportInfo
import com.torlavio.unfold.ui.cropmediaview.export.CropMediaExporter
import com.torlavio.unfold.ui.cropmediaview.export.UnknownCroppingMediaError
import com.torlavio.unfold.ui.cropmediaview.export.requirements.InstagramMediaRequirements
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach

class PlannerMediaExporter @Inject constructor(
    @ImageExporter private val cropImageExporter: CropMediaExporter,
    @VideoExporter private val cropVideoExporter: CropMediaExporter,
    internal val plannerDirectoryManager: PlannerDirectoryManager,
) {

    /**
     * Suspends until the export flow completes and writes to the cache directory; progressListener
     * runs once for each Exporting event, in the caller's coroutine.
     */
    suspend fun exportMedia(
        plannerMedia: PlannerMedia,
        outputMediaFileNamePrefix: String,
        cropArea: RectF,
        progressListener: suspend (progress: Float) -> Unit,
    ): Result<File> {
        val mediaExporter = getMediaExporter(plannerMedia)

        val outputMediaFile = getOutputMediaFile(
            mediaExporter = mediaExporter,
            outputMediaFileNamePrefix = outputMediaFileNamePrefix,
        )

        // The last() call throws NoSuchElementException if the flow emits nothing, so that case is
        // thrown rather than returned as a failed Result.
        return mediaExporter.export(
            originalFilePath = plannerMedia.mediaUrl,
            outputFilePath = outputMediaFile.absolutePath,
            requirements = if (plannerMedia.isVideo()) {
                // The requirements depend on isVideo(), while the exporter depends on mediaType.
                InstagramMediaRequirements.ForVideo
            } else {
                InstagramMediaRequirements.ForImage
            },
            cropArea = cropArea,
            copyToGallery = false,
        )
            .onEach { info ->
                if (info is CropMediaExportInfo.Exporting) {
                    progressListener.invoke(info.progress)
                }
            }
            .last()
            .let { info -> handleMediaExportInfoResult(info, outputMediaFile) }
    }

    internal fun getMediaExporter(plannerMedia: PlannerMedia): CropMediaExporter {
        return when (plannerMedia.mediaType) {
            // Only VIDEO uses the video exporter; every other type, including any added later,
            // falls through to the image exporter.
            PlannerMedia.MediaType.VIDEO -> cropVideoExporter
            else -> cropImageExporter
        }
    }

    internal fun getOutputMediaFile(
        mediaExporter: CropMediaExporter,
        outputMediaFileNamePrefix: String,
        outputMediaDirectory: File? = plannerDirectoryManager.getCacheDirectory(),
    ): File {
        // The extension comes from the exporter, e.g. prefix "cover" with format "mp4" gives
        // "cover.mp4".
        val outputMediaFileName =
            outputMediaFileNamePrefix + "." + mediaExporter.exportFileFormat

        // Any existing file with that name is deleted first, and the delete result is ignored; a
        // null directory makes the path relative to the name alone.
        return File(
            outputMediaDirectory,
            outputMediaFileName
        ).apply { if (exists()) delete() }
    }

    private fun handleMediaExportInfoResult(
        info: CropMediaExportInfo,
        outputMediaFile: File,
    ): Result<File> {
        // A flow that ends on any event other than Completed maps to UnknownCroppingMediaError.
        if (info !is CropMediaExportInfo.Completed) {
            return Result.failure(UnknownCroppingMediaError())
        }

        // A Completed event can still carry an error, which takes precedence over success.
        return info.withError?.let { error ->
            Result.failure(error)
        } ?: Result.success(outputMediaFile)
    }
}
