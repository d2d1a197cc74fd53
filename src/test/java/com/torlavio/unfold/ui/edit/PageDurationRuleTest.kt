/*
 * Tests ComputeProjectPageDurationUseCase. execute looks the page up through PageRepository.byId
 * and returns its stored duration, or 0 when no page has that id. outputDurationMillis derives a
 * length from the pages' video fields and their metadata, keyed by path. The PageRepository proxy
 * answers only byId, matching its first argument against the ids of the pages it was given.
 */
package com.torlavio.unfold.ui.edit

import android.app.Application
import android.util.Size
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.usecase.ComputeProjectPageDurationUseCase
import com.torlavio.unfold.video_engine.util.VideoMetaData
import com.torlavio.unfold.video_engine.util.Videos
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How long a page of the classic editor exports for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageDurationRuleTest {

    /**
     * Unconfined lets the use case's dispatcher switches run in the runBlocking thread.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /** A page store that holds the given pages by id. */
    private fun pages(vararg stored: StoryItem) = Proxy.newProxyInstance(
        PageRepository::class.java.classLoader, arrayOf(PageRepository::class.java)
    ) { _, method, args ->
        check(method.name == "byId") { method.name }
        // The requested id arrives boxed and compares equal to a matching Int id. An unknown id
        // yields null.
        stored.firstOrNull { it.id == args[0] }
    } as PageRepository

    /**
     * Pages default to -1 as their duration. The page handed to execute keeps -1, while the stored
     * copy carries the real value.
     */
    private fun page(id: Int, durationMillis: Int = -1) = StoryItem().apply {
        this.id = id
        this.durationMillis = durationMillis
    }

    /**
     * Every video field has order 1, type VIDEO and a new StoryItem. Its path is the key into the
     * metadata map.
     */
    private fun video(path: String, replay: Boolean = false) = StoryItemField(1, FieldType.VIDEO, StoryItem()).apply {
        this.path = path
        this.replay = replay
    }

    /**
     * Only the first argument, the length in milliseconds, varies. Every clip is 1080 × 1920 with
     * 0f as the third value.
     */
    private fun meta(millis: Long) = VideoMetaData(millis, Size(1080, 1920), 0f)

    @Test
    fun storedDurationWinsAndMissingPageIsZero() = runBlocking {
        val useCase = ComputeProjectPageDurationUseCase(pages(page(7, durationMillis = 4200)), dispatchers)
        // The page passed in has -1, yet 4200 comes back, so the duration comes from the stored
        // page found by id.
        assertEquals(4200L, useCase.execute(page(7), Template()))
        // No page with id 8 is stored, so the lookup returns null and the duration is 0.
        assertEquals(0L, useCase.execute(page(8), Template()))
    }

    @Test
    fun videosSetTheLengthWithinTheBounds() {
        val useCase = ComputeProjectPageDurationUseCase(pages(), dispatchers)
        // The upper bound is read from Videos.maxDuration, so the test follows its value.
        val max = Videos.maxDuration.inWholeMilliseconds
        // No video: the minimum as it is.
        assertEquals(3000L, useCase.outputDurationMillis(emptyList(), emptyMap(), minDurationMs = 3000L))
        // The longest video, raised to the minimum and cut at the maximum.
        val short = video("a.mp4")
        val long = video("b.mp4")
        // The clips are 2000 ms and 9000 ms long.
        val metadata = mapOf("a.mp4" to meta(2000L), "b.mp4" to meta(9000L))
        // With both clips and no minimum passed, the longest, 9000, is used.
        assertEquals(9000L, useCase.outputDurationMillis(listOf(short, long), metadata))
        // The 2000 ms clip alone is raised to the 5000 ms minimum.
        assertEquals(5000L, useCase.outputDurationMillis(listOf(short), metadata, minDurationMs = 5000L))
        // A clip twice the maximum length is cut down to the maximum.
        assertEquals(max, useCase.outputDurationMillis(listOf(long), mapOf("b.mp4" to meta(max * 2))))
        // A looping video exports at its own length, for at least one second.
        assertEquals(2000L, useCase.outputDurationMillis(listOf(video("a.mp4", replay = true)), metadata))
    }
}
