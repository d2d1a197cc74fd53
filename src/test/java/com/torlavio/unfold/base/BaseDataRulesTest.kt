/*
 * Covers data rules from several layers against real storage: a Glide request resolver that
 * rewrites discovery asset URLs to the configured host or to a cached pack file, the load and save
 * use cases for media slideshows backed by the OrmLite DatabaseHelper, and the mappers from Pro
 * media responses to colours and font types. The slideshow tests first create a Story, a StoryItem
 * page and an image StoryItemField, because slides are keyed by the field's id. The repositories
 * get Dispatchers.Unconfined so their suspend calls run inline under runBlocking.
 */
package com.torlavio.unfold.base

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.apis.network.pro.models.toColor
import com.torlavio.unfold.apis.network.pro.models.toFontType
import com.torlavio.unfold.data.discovery.DduiGlideRequestResolver
import com.torlavio.unfold.data.discovery.DiscoveryGlideRequest
import com.torlavio.unfold.data.slideshow.SlideEditRepositoryOrmLiteImpl
import com.torlavio.unfold.data.widgets.PageWidgetRepositoryOrmLiteImpl
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.domain.slideshow.media.LoadMediaSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.media.SaveSlidesUseCase
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.models.SlideEdit
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.network.releaseNetworkConfigProvider
import com.torlavio.unfold.pro.domain.response.MediaResponse
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import com.torlavio.unfold.util.getPackIntrosDirectory
import dagger.Lazy
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseDataRulesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A shared helper for this context; it is closed after every test.
     */
    private val dbHelper = DatabaseHelper.getInstance(context)

    @After
    fun close() = dbHelper.close()

    @Test
    fun discoveryImagesComeFromThePackCacheElseFromTheAssetsHost() {
        // The release network config supplies the host the asset URLs are rewritten to.
        val resolver = DduiGlideRequestResolver(releaseNetworkConfigProvider())
        val thumbnail = "https://mobile-assets.mellevik.com/template/collection/pack7/thumbnail/t1.jpg"

        // With no cached file, the host is swapped and the path is kept as it is.
        assertEquals(
            Uri.parse("https://mobile-assets.company.example/template/collection/pack7/thumbnail/t1.jpg"),
            resolver.decodeUri(context, DiscoveryGlideRequest(thumbnail))
        )

        // The cache file sits in the pack's intro directory under the URL's last segment; once it
        // exists, the resolver returns its file URI instead of the host.
        val cached = File(getPackIntrosDirectory(context, "pack7"), "t1.jpg")
        cached.parentFile!!.mkdirs()
        cached.writeText("jpg")
        assertEquals(Uri.fromFile(cached), resolver.decodeUri(context, DiscoveryGlideRequest(thumbnail)))

        // Shortcut icons never come from the cache.
        val icon = "https://mobile-assets.mellevik.com/ui/discover/quick_search_icon/t1.jpg"
        assertEquals(
            Uri.parse("https://mobile-assets.company.example/ui/discover/quick_search_icon/t1.jpg"),
            resolver.decodeUri(context, DiscoveryGlideRequest(icon))
        )
    }

    @Test
    fun mediaSlideshowStartsFromTheWidgetImageThenFromTheSavedSlides() = runBlocking {
        // Slide media is copied here; the use case receives the directory through a dagger Lazy.
        val slidesDirectory = File(context.filesDir, "slides")
        val widgets = PageWidgetRepositoryOrmLiteImpl(dbHelper, Dispatchers.Unconfined)
        val slides = SlideEditRepositoryOrmLiteImpl(dbHelper, slidesDirectory, Dispatchers.Unconfined)
        val useCase = LoadMediaSlideshowUseCase(widgets, slides, Lazy { slidesDirectory })

        val story = Story("trip")
        dbHelper.storyDao().create(story)
        val page = StoryItem(1, "pack", "pack_1", "#FFFFFFFF", story)
        dbHelper.storyItemDao().create(page)
        val image = File(context.cacheDir, "widget.jpg").apply { writeText("jpg") }
        // originalPath points to a real file so the use case can copy it.
        val widget = StoryItemField(0, FieldType.IMAGE, page).apply { originalPath = image.path }
        dbHelper.storyItemFieldDao().create(widget)

        // With no saved slides, the first slide is the widget's image copied into the slides
        // directory, followed by an enabled Add tile, at the Normal speed.
        val first = useCase.execute(widget.id)
        assertEquals(listOf(SlideType.Media, SlideType.Add), first.slides.map { it.type })
        assertEquals(File(slidesDirectory, "widget.jpg").path, first.slides[0].mediaPath)
        assertTrue(File(slidesDirectory, "widget.jpg").exists())
        assertTrue(first.slides[1].enabled)
        assertEquals(SlideshowSpeedPreset.Normal, first.speedPreset)

        // Thirty saved slides of 1,000 ms each, with order numbers 0 to 29.
        repeat(30) { index ->
            slides.create(SlideEdit().apply {
                slideshowId = widget.id
                durationMs = 1_000
                contentFilePath = "/slides/$index.jpg"
                orderNumber = index
            })
        }
        val saved = useCase.execute(widget.id)
        // Thirty media slides plus the Add tile give 31; at 30 slides the Add tile is disabled,
        // and 1,000 ms slides load as the Slow preset.
        assertEquals(31, saved.slides.size)
        assertEquals("/slides/0.jpg", saved.slides[0].mediaPath)
        assertFalse("the add tile is off at 30 slides", saved.slides.last().enabled)
        assertEquals(SlideshowSpeedPreset.Slow, saved.speedPreset)
    }

    @Test
    fun savedSlidesFollowTheMediaTilesAndNeedTheirWidget() = runBlocking {
        val widgets = PageWidgetRepositoryOrmLiteImpl(dbHelper, Dispatchers.Unconfined)
        val slides = SlideEditRepositoryOrmLiteImpl(dbHelper, File(context.filesDir, "slides"), Dispatchers.Unconfined)
        val useCase = SaveSlidesUseCase(widgets, slides)

        val story = Story("saved")
        dbHelper.storyDao().create(story)
        val page = StoryItem(1, "pack", "pack_1", "#FFFFFFFF", story)
        dbHelper.storyItemDao().create(page)
        val widget = StoryItemField(0, FieldType.IMAGE, page)
        dbHelper.storyItemFieldDao().create(widget)
        // Two saved slides, ordered 0 and 1; destructuring names the first one dropped and the
        // second one kept.
        val (dropped, kept) = List(2) { index ->
            SlideEdit().apply {
                slideshowId = widget.id
                durationMs = 1_000
                contentFilePath = "/slides/$index.jpg"
                orderNumber = index
            }.also { slides.create(it) }
        }

        // The tiles passed in are the kept slide, an Add tile and a new media path; the Add tile
        // is skipped, and the saved slide missing from the list is deleted.
        useCase.execute(
            listOf(
                SlideState(SlideType.Media, kept.id, kept.contentFilePath),
                SlideState(SlideType.Add),
                SlideState(SlideType.Media, mediaPath = "/slides/new.jpg"),
            ),
            SlideshowSpeedPreset.Slow,
            widget.id
        )

        val saved = slides.allSlidesForSlideshow(widget.id).sortedBy { it.orderNumber }
        assertEquals(listOf(kept.contentFilePath, "/slides/new.jpg"), saved.map { it.contentFilePath })
        // Order numbers follow position among media tiles: kept moves from 1 to 0, and the new
        // slide gets 1.
        assertEquals(listOf(0, 1), saved.map { it.orderNumber })
        // Every saved slide takes the preset's duration.
        assertTrue(saved.all { it.durationMs == SlideshowSpeedPreset.Slow.slideDurationMs.toInt() })
        assertFalse(saved.any { it.id == dropped.id })

        // widget.id + 100 names no widget in the database, so saving throws
        // IllegalArgumentException; runBlocking is needed because assertThrows takes a
        // non-suspending lambda.
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { useCase.execute(emptyList(), SlideshowSpeedPreset.Slow, widget.id + 100) }
        }
        // Without this, runBlocking would return the caught exception and the test method would
        // not return void, which JUnit requires.
        Unit
    }

    @Test
    fun proMediaBecomesBrandColoursAndFontTypes() {
        val response = MediaResponse(uuid = "u1", createdAt = 5L, value = "#FFFF0000", desc = "brand.ttf", displayName = "Brand Sans")

        // uuid becomes the id, value and createdAt are copied, and isBrand is the flag passed in.
        val color = response.toColor(isBrand = true)
        assertEquals(listOf("u1", "#FFFF0000", 5L, true), listOf(color.id, color.value, color.createdAt, color.isBrand))

        // The font type's name comes from displayName, not from desc.
        val fontType = response.toFontType(isBrand = false)
        assertEquals(listOf("u1", "Brand Sans", false), listOf(fontType.id, fontType.name, fontType.isBrand))
    }
}
