/*
 * Runs the slideshow save and delete use cases against ORMLite repositories on a Robolectric
 * database, with all repository work on Dispatchers.Unconfined. saving builds
 * SaveMediaSlideshowUseCase over an exporter that reports half progress and then a chosen final
 * status. One helper therefore covers both a finished and a failed export. widget stores a story,
 * a page and an IMAGE field with a moved and rotated frame, which each test then saves over or
 * deletes. Assertions read rows back through the DAOs and the slide repository, and the database
 * helper is closed after every test.
 */
package com.torlavio.unfold.ui.edit.slideshow

import android.content.Context
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.data.slideshow.SlideEditRepositoryOrmLiteImpl
import com.torlavio.unfold.data.widgets.PageWidgetRepositoryOrmLiteImpl
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.domain.slideshow.media.DeleteMediaSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.media.ExportMediaSlideshowVideoUseCase
import com.torlavio.unfold.domain.slideshow.media.SaveMediaSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.media.SaveSlidesUseCase
import com.torlavio.unfold.domain.slideshow.media.SlideshowSavingResult
import com.torlavio.unfold.models.SlideEdit
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.util.export.slideshow.SlideFileExportParameters
import com.torlavio.unfold.util.export.slideshow.SlideshowExportParametersFactory
import com.torlavio.unfold.util.export.slideshow.SlideshowExportingStatus
import com.torlavio.unfold.util.export.slideshow.SlideshowVideoExportParameters
import com.torlavio.unfold.util.export.slideshow.SlideshowVideoExporter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the slideshow editor (EditSlideshowViewModel) does with the sheet's slides: the save turns the
 * page's widget into the exported video, a failed export drops a widget that never held one, and a
 * delete takes the slides with the widget.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaSlideshowSavingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dbHelper = DatabaseHelper.getInstance(context)
    private val widgets = PageWidgetRepositoryOrmLiteImpl(dbHelper, Dispatchers.Unconfined)
    /**
     * Slides are looked up by the widget's id, which is how the tests find the ones a save or
     * delete touched.
     */
    private val slides = SlideEditRepositoryOrmLiteImpl(dbHelper, File(context.filesDir, "slides"), Dispatchers.Unconfined)

    @After
    fun close() = dbHelper.close()

    /**
     * The export ends with lastStatus after a Progress(0.5f) update, so the result depends on the
     * status that follows the progress.
     */
    private fun saving(lastStatus: SlideshowExportingStatus): SaveMediaSlideshowUseCase {
        val exporter = object : SlideshowVideoExporter {
            override suspend fun export(slideshowData: SlideshowVideoExportParameters, outputFilePath: String) =
                flowOf(SlideshowExportingStatus.Progress(0.5f), lastStatus)
        }
        // The same export parameters for any input, so only the exporter's final status varies.
        val parameters = object : SlideshowExportParametersFactory<SlideFileExportParameters> {
            override suspend fun createSlideshow(slideshowInput: SlideFileExportParameters) =
                SlideshowVideoExportParameters(1_000, Size(1080, 1920), 30, emptyList())
        }
        // The save is wired over the same widgets and slides repositories that the assertions read
        // back.
        return SaveMediaSlideshowUseCase(
            widgets,
            ExportMediaSlideshowVideoUseCase(exporter, parameters, context),
            SaveSlidesUseCase(widgets, slides)
        )
    }

    /**
     * Stores a fresh story, page and IMAGE field; a null originalPath is the case of a widget that
     * never held a video, a path the case of one that did.
     */
    private fun widget(originalPath: String? = null): StoryItemField {
        val story = Story("slideshow").also { dbHelper.storyDao().create(it) }
        val page = StoryItem(1, "pack", "pack_1", "#FFFFFFFF", story).also { dbHelper.storyItemDao().create(it) }
        return StoryItemField(0, FieldType.IMAGE, page).apply {
            this.originalPath = originalPath
            // A non-zero offset and rotation, so the save can be seen resetting them.
            leftMedia = 40f
            rotation = 15f
        }.also { dbHelper.storyItemFieldDao().create(it) }
    }

    private val picked = listOf(
        SlideState(SlideType.Media, mediaPath = "/slides/a.jpg"),
        SlideState(SlideType.Media, mediaPath = "/slides/b.jpg"),
        SlideState(SlideType.Add),
    )

    @Test
    fun savedSlideshowBecomesTheWidgetsVideoWithItsSlides() = runBlocking {
        val slideshow = widget()

        // Fast speed, with the widget's id as the target.
        val result = saving(SlideshowExportingStatus.Success).execute(picked, SlideshowSpeedPreset.Fast, slideshow.id)

        val video = dbHelper.storyItemFieldDao().queryForId(slideshow.id)
        assertTrue(result is SlideshowSavingResult.SavedSuccessfully)
        // The new video's path doubles as its original path.
        assertEquals(video.path, video.originalPath)
        assertTrue(video.isSlideshow)
        assertEquals(FieldType.VIDEO, video.type)
        // The exported file is an .mp4.
        assertTrue(video.path!!.endsWith(".mp4"))
        // The frame set by widget(), 40 and 15, is reset to 0.
        assertEquals(0f, video.leftMedia)
        assertEquals(0f, video.rotation)
        // Only the two media slides are stored, in their picked order; the add tile has no row.
        assertEquals(
            listOf("/slides/a.jpg", "/slides/b.jpg"),
            slides.allSlidesForSlideshow(slideshow.id).sortedBy { it.orderNumber }.map { it.contentFilePath }
        )
    }

    @Test
    fun failedExportDropsOnlyAWidgetThatNeverHeldAVideo() = runBlocking {
        // The same picks and failing export go against two widgets, one without an originalPath
        // and one with a video from before.
        val fresh = widget()
        val exported = widget(originalPath = "/videos/earlier.mp4")
        val failing = saving(SlideshowExportingStatus.Error(IllegalStateException("codec")))

        assertEquals(SlideshowSavingResult.Failed, failing.execute(picked, SlideshowSpeedPreset.Normal, fresh.id))
        assertEquals(SlideshowSavingResult.Failed, failing.execute(picked, SlideshowSpeedPreset.Normal, exported.id))

        // The widget that had no earlier video is deleted.
        assertNull(dbHelper.storyItemFieldDao().queryForId(fresh.id))
        // The one with an earlier video keeps its original path.
        assertEquals("/videos/earlier.mp4", dbHelper.storyItemFieldDao().queryForId(exported.id).originalPath)
        // A failed save stores no slides.
        assertTrue(slides.allSlidesForSlideshow(exported.id).isEmpty())
    }

    @Test
    fun deletedSlideshowTakesItsSlidesWithTheWidget() = runBlocking {
        val slideshow = widget(originalPath = "/videos/slideshow.mp4")
        // Two slides for the widget, files 0.jpg and 1.jpg, ordered 0 and 1.
        repeat(2) { index ->
            slides.create(SlideEdit().apply {
                slideshowId = slideshow.id
                durationMs = 1_000
                contentFilePath = "/slides/$index.jpg"
                orderNumber = index
            })
        }

        // The delete returns 1 for this one widget with two slides.
        assertEquals(1, DeleteMediaSlideshowUseCase(widgets, slides).execute(slideshow.id))

        assertNull(dbHelper.storyItemFieldDao().queryForId(slideshow.id))
        // Its slides are gone along with the widget.
        assertTrue(slides.allSlidesForSlideshow(slideshow.id).isEmpty())
    }
}
