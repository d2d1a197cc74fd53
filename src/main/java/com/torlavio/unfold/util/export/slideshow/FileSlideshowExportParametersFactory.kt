/*
 * Turns a list of image file paths and a speed preset into export parameters for a fixed 30-slide
 * slideshow. It reads each file's image dimensions in parallel on the IO dispatcher, cycles
 * through the files to fill the slide list, and derives the output resolution from the first
 * slide's size.
 */
package com.torlavio.unfold.util.export.slideshow

import android.util.Size
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import com.torlavio.unfold.util.fileProviderUri
import com.torlavio.unfold.util.imageDimensions
import com.torlavio.unfold.util.scale
import java.io.File
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class FileSlideshowExportParametersFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
) : SlideshowExportParametersFactory<SlideFileExportParameters> {

    override suspend fun createSlideshow(slideshowInput: SlideFileExportParameters): SlideshowVideoExportParameters {
        return withContext(dispatchers.io) {
            val slidesCopies: List<String> = slideshowInput.slideFilePaths
            val slideSpeedPreset: SlideshowSpeedPreset = slideshowInput.slideshowSpeedPreset

            // One async per path, so dimensions are read concurrently; awaitAll returns them in
            // input order and toMap keys them by path, merging repeated paths.
            val slidesResolutionsDeferred: List<Deferred<Pair<String, Size>>> = slidesCopies.map { slideFileLocalPath ->
                async {
                    val resolution: Size = File(slideFileLocalPath).fileProviderUri().imageDimensions()

                    slideFileLocalPath to resolution
                }
            }

            val slidesResolutions: Map<String, Size> = slidesResolutionsDeferred
                .awaitAll()
                .toMap()

            val slidesData: MutableList<SlideExportData> =
                mutableListOf()

            // Always builds 30 slides, cycling through the files by index modulo their count. With
            // 4 files, slide 5 uses the file at index 1 and starts at 5 × slideDurationMs, for
            // example 10000 ms with 2000 ms slides. An empty path list makes the modulo throw
            // ArithmeticException.
            repeat(30) { index ->
                val localFilePath = slidesCopies[index % slidesCopies.size]
                val slideData = SlideExportData(
                    contentPath = localFilePath,
                    orderNumber = index,
                    offsetMs = slideSpeedPreset.slideDurationMs * index,
                    durationMs = slideSpeedPreset.slideDurationMs,
                    contentType = SlideContentType.Image,
                    originalContentResolution = slidesResolutions.getValue(localFilePath),
                )

                slidesData.add(slideData)
            }

            val longestSide: Int = 1920

            val referenceSlideResolution: Size = slidesData.first().originalContentResolution
            val referenceSize = max(referenceSlideResolution.width, referenceSlideResolution.height)
            // This ratio brings the first slide's longer side to 1920, for example 1920 / 4000 =
            // 0.48 for a 4000x3000 slide. The scaled size becomes the output resolution, so slides
            // with the same aspect ratio fill the frame exactly.
            val resolutionRatio: Float = longestSide / referenceSize.toFloat()
            val slideshowResolution: Size = referenceSlideResolution.scale(resolutionRatio)


            // The duration comes from the preset's slideshowVideoDurationMs, not from the sum of
            // the 30 slide durations.
            return@withContext SlideshowVideoExportParameters(
                outputVideoDurationMs = slideSpeedPreset.slideshowVideoDurationMs,
                outputVideoResolution = slideshowResolution,
                outputVideoFps = 30,
                slides = slidesData,
            )
        }
    }
}
