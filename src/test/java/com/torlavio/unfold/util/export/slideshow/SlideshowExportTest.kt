/*
 * Tests the slideshow video export at two levels. ExportMediaSlideshowVideoUseCase runs with a
 * recording parameters factory and a canned exporter, and BitmapSlideshowExporter runs for real on
 * a video slide. The use case must pass the factory only the media slides that have a path,
 * together with the speed preset. It must answer a slideshow_*.mp4 file when the statuses end in
 * Success, and null when they end in Error.
 */
package com.torlavio.unfold.util.export.slideshow

import android.content.Context
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.domain.slideshow.media.ExportMediaSlideshowVideoUseCase
import com.torlavio.unfold.threading.DefaultCoroutineDispatchers
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SlideshowExportTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * One answer shared by every factory in these tests; the last test replaces its empty slide
     * list through copy.
     */
    private val parameters = SlideshowVideoExportParameters(1_000, Size(1080, 1920), 30, emptyList())

    private class RecordingFactory(val answer: SlideshowVideoExportParameters) :
        SlideshowExportParametersFactory<SlideFileExportParameters> {
        var input: SlideFileExportParameters? = null
        // also stores the input before the fixed answer is returned, so input holds the argument
        // of the latest call.
        override suspend fun createSlideshow(slideshowInput: SlideFileExportParameters) =
            answer.also { input = slideshowInput }
    }

    private fun exporterEndingWith(vararg statuses: SlideshowExportingStatus) = object : SlideshowVideoExporter {
        // Replays the given statuses in order and completes, whatever data and path it is given.
        override suspend fun export(slideshowData: SlideshowVideoExportParameters, outputFilePath: String): Flow<SlideshowExportingStatus> =
            flowOf(*statuses)
    }

    @Test
    fun useCaseExportsTheMediaSlidesOnlyAndAnswersTheFileOnSuccess() = runBlocking {
        val factory = RecordingFactory(parameters)
        val useCase = ExportMediaSlideshowVideoUseCase(
            exporterEndingWith(SlideshowExportingStatus.Progress(0.5f), SlideshowExportingStatus.Success), factory, context,
        )
        // The Add slide and the Media slide with a null path must both be skipped, leaving /a.jpg
        // and /b.jpg in their original order.
        val slides = listOf(
            SlideState(SlideType.Media, mediaPath = "/a.jpg"),
            SlideState(SlideType.Add),
            SlideState(SlideType.Media, mediaPath = null),
            SlideState(SlideType.Media, mediaPath = "/b.jpg"),
        )

        val file = useCase.execute(slides, SlideshowSpeedPreset.Fast)

        assertEquals(listOf("/a.jpg", "/b.jpg"), factory.input?.slideFilePaths)
        assertEquals(SlideshowSpeedPreset.Fast, factory.input?.slideshowSpeedPreset)
        // Only the name is checked; this exporter writes nothing, so the file need not exist.
        assertTrue(file!!.name.startsWith("slideshow_") && file.name.endsWith(".mp4"))
    }

    @Test
    fun useCaseAnswersNullWhenTheExportEndsInError() = runBlocking {
        val useCase = ExportMediaSlideshowVideoUseCase(
            exporterEndingWith(SlideshowExportingStatus.Progress(0.2f), SlideshowExportingStatus.Error(IllegalStateException())),
            RecordingFactory(parameters), context,
        )

        // The Progress before the Error does not stop the use case from answering null.
        assertNull(useCase.execute(listOf(SlideState(SlideType.Media, mediaPath = "/a.jpg")), SlideshowSpeedPreset.Slow))
    }

    @Test
    fun exporterRefusesVideoSlidesWithOneErrorStatus() = runBlocking {
        val videoSlide = SlideExportData("/clip.mp4", 0, 0, 1_000, SlideContentType.Video, Size(1080, 1920))
        val statuses = BitmapSlideshowExporter(DefaultCoroutineDispatchers, context)
            .export(parameters.copy(slides = listOf(videoSlide)), context.cacheDir.resolve("out.mp4").path)
            .toList()

        // Exactly one status is expected: an Error carrying an IllegalArgumentException, with no
        // Progress before it.
        assertEquals(1, statuses.size)
        assertTrue((statuses.single() as SlideshowExportingStatus.Error).throwable is IllegalArgumentException)
    }
}
