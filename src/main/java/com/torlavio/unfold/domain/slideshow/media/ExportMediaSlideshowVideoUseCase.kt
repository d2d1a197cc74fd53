/*
 * Exports the media slides of a slideshow as a new MP4 in the app's external files directory. It
 * collects the slides' media paths and combines them with the speed preset into exporter
 * parameters. It then runs the export flow to its final status and returns the file only on
 * success.
 */
package com.torlavio.unfold.domain.slideshow.media

import android.content.Context

import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import com.torlavio.unfold.util.export.slideshow.SlideFileExportParameters
import com.torlavio.unfold.util.export.slideshow.SlideshowExportParametersFactory
import com.torlavio.unfold.util.export.slideshow.SlideshowExportingStatus
import com.torlavio.unfold.util.export.slideshow.SlideshowVideoExporter

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.last

class ExportMediaSlideshowVideoUseCase @Inject constructor(
    private val slideshowExporter: SlideshowVideoExporter,
    private val exportParametersFactory: SlideshowExportParametersFactory<SlideFileExportParameters>,
    @ApplicationContext private val context: Context
) {
    suspend fun execute(
        newSlides: List<SlideState>,
        speedPreset: SlideshowSpeedPreset
    ): File? {
        // The millisecond timestamp gives each export its own file name.
        val exportFile = File(context.getExternalFilesDir(null), "slideshow_${System.currentTimeMillis()}.mp4")
        // Non-media slides and media slides without a path are dropped. For example, five slides
        // with two media items, one of them lacking a path, yield one path.
        val mediaPaths = newSlides
            .filter { it.type == SlideType.Media }
            .mapNotNull { it.mediaPath }
        val parameters = SlideFileExportParameters(
            slideFilePaths = mediaPaths,
            slideshowSpeedPreset = speedPreset
        ).let { exportParametersFactory.createSlideshow(it) }

        // last() suspends until the export flow completes and keeps only the final status,
        // discarding intermediate updates. An empty flow throws NoSuchElementException.
        val fileLastState =
            slideshowExporter
                .export(parameters, exportFile.path)
                .last()

        return if (fileLastState == SlideshowExportingStatus.Success) exportFile else null
    }
}
