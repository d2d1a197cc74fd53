/*
 * Exercises the project info repository over a real DatabaseHelper database. It covers listing
 * stories newest first with their web site data, timeline existence, thumbnail rendering and
 * clean-up, and creating a project from a carousel template. Collaborators that are not examined
 * are dynamic proxies answering by method name, and time comes from a Clock fake fixed at NOW.
 * Stories and pages are written through the DAOs before each call, and the helper is closed after
 * each test.
 */
package com.torlavio.unfold.data.project

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.domain.project.CreateNewProjectUseCase
import com.torlavio.unfold.editor.domain.EditorRepository
import com.torlavio.unfold.editor.domain.entities.EditorContainerDimension
import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.util.type.ProjectType
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.ProjectType as ProjectInfoType
import com.torlavio.unfold.projects.domain.entities.WebProjectInfo
import com.torlavio.unfold.projects.domain.entities.WebProjectVisibility
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProjectInfoRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dbHelper = DatabaseHelper.getInstance(context)
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /**
     * Closes the helper obtained from getInstance after every test.
     */
    @After
    fun close() = dbHelper.close()

    /**
     * The default answer is null, which fits methods returning objects or nothing. A method with a
     * primitive return type would throw on null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Builds the repository with real ORMLite project storage and a real thumbnail manager, and
     * fakes for the rest. The subscription fake answers proUser to every call.
     */
    private fun repository(proUser: Boolean, timelines: List<VideoTimelineProject> = emptyList()): ProjectInfoRepositoryImpl {
        // Answers true for the thumbnail V2 flag. It answers true for the timeline editor flag
        // only when timelines were given. Every other name gives false.
        val flags = fake<RemoteFeatureConfigProvider> { name ->
            name == "isUnfoldProjectThumbnailGenerationV2Enabled" ||
                (name == "isUnfoldMobileTimelineEditorEnabled" && timelines.isNotEmpty())
        }
        // Every editor repository call returns a 9:16 container of 90 by 160, the dimension given
        // to the thumbnail manager.
        val dimensions = LoadEditorDimensionUseCase(fake<EditorRepository> { EditorContainerDimension("9:16", 90, 160) })
        return ProjectInfoRepositoryImpl(
            ProjectRepositoryOrmLiteImpl(dbHelper, dispatchers),
            fake { emptyList<Any>() },
            fake<VideoTimelineProjectRepository> { timelines },
            fake<SubscriptionRepository> { proUser },
            ProjectThumbnailManager(context, dimensions, fake<ErrorReporter>(), dispatchers),
            flags,
            fake<Clock> { NOW },
            dispatchers,
        )
    }

    /**
     * Creates the story and then the given number of pages, numbered from 0. It returns the story
     * read back by id, so the caller holds the stored row.
     */
    private fun story(title: String, updatedAt: Long, pages: Int): Story {
        val story = Story(title).also { it.updatedAt = updatedAt }
        dbHelper.storyDao().create(story)
        repeat(pages) { dbHelper.storyItemDao().create(StoryItem(it, "pack", "pack_$it", "#FF336699", story)) }
        return dbHelper.storyDao().queryForId(story.id)
    }

    @Test
    fun storiesAreListedNewestFirstWithTheirWebSiteForProUsers() = runBlocking {
        story("trip", updatedAt = 100, pages = 2)
        // apply changes only the object in memory; the update below writes these web fields to the
        // row.
        val site = story("site", updatedAt = 200, pages = 1).apply {
            webLink = "https://site.example"
            webUUID = "w1"
            webUpdatedAt = 7
            webUnfoldPage = false
            thumbnailPath = "/thumb.jpg"
        }
        dbHelper.storyDao().update(site)

        val projects = repository(proUser = true).loadProjects()

        // site has the later updatedAt, 200 against 100, so it is listed first.
        assertEquals(listOf("site", "trip"), projects.map { it.title })
        assertEquals(WebProjectInfo("w1", "https://site.example", false, 7, WebProjectVisibility.PUBLISHED), projects[0].webProject)
        assertEquals("/thumb.jpg", projects[0].thumbnail)
        // trip was stored with two pages, so it is expected to count as multi-page.
        assertTrue(projects[1].hasMultiPages)
        // The same stored site is expected to give no web project when the subscription fake
        // answers false.
        assertNull(repository(proUser = false).loadProjects()[0].webProject)
    }

    @Test
    fun aTimelineProjectExistsOnlyWhileItIsStored() = runBlocking {
        val repository = repository(proUser = false, timelines = listOf(VideoTimelineProject("kept")))

        // Only kept is in the timeline fake's list, so only it is expected to exist.
        val exists = listOf("kept", "deleted").map { repository.exists(ProjectInfo(it, type = ProjectInfoType.TIMELINE)) }

        assertEquals(listOf(true, false), exists)
    }

    @Test
    fun aThumbnailIsRenderedOnceUntilTheProjectChangesAndStrayOnesAreDeleted() {
        val story = story("trip", updatedAt = 100, pages = 1)
        val repository = repository(proUser = false)
        // Both calls run in order on an IO thread, which leaves the test thread free to drive the
        // main looper below.
        val result = GlobalScope.async(Dispatchers.IO) {
            listOf(
                repository.generateProjectThumbnail(story.id.toString()),
                repository.generateProjectThumbnail(story.id.toString()),
            )
        }
        // Idles the Robolectric main looper every 5 ms until both calls finish, so any work posted
        // to the main looper runs while they are pending.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted is experimental coroutine API, hence the suppression. true then false means
        // the first call rendered a thumbnail and the second, on the unchanged story, did not.
        @Suppress("OPT_IN_USAGE")
        assertEquals(listOf(true, false), result.getCompleted())

        // The rendered thumbnail's path is read from the story row, fetched fresh here.
        val thumbnail = File(dbHelper.storyDao().queryForId(story.id).thumbnailPath!!)
        assertTrue(thumbnail.exists())
        // A file that no story refers to, placed beside the real thumbnail, is the stray that the
        // clean-up is expected to delete.
        val stray = File(thumbnail.parentFile, "old.jpg").apply { writeText("x") }
        runBlocking { repository.deleteOutdatedProjectThumbnails() }
        assertTrue(thumbnail.exists())
        assertFalse(stray.exists())
    }

    @Test
    fun aNewProjectFromACarouselTemplateGetsTwoPagesInTheTemplatesColour() = runBlocking {
        // The template fake returns this template for every call, so its id is expected as each
        // page's layout.
        val template = Template().apply { id = "SFS_CAROUSEL_1" }
        val useCase = CreateNewProjectUseCase(
            ProjectRepositoryOrmLiteImpl(dbHelper, dispatchers),
            fake<TemplateRepository> { template },
            ProjectPageRepositoryOrmLiteImpl(dbHelper, dispatchers),
            fake<Clock> { NOW },
        )

        // The !! fails the test if execute returns null.
        val story = useCase.execute("new", ProjectType.CAROUSEL, "1:1", "SFS_CAROUSEL", 1, fromScratch = true)!!

        assertEquals(NOW, story.updatedAt)
        // Two pages are expected, numbered 1 and 2, both with layout SFS_CAROUSEL_1.
        assertEquals(listOf(1 to "SFS_CAROUSEL_1", 2 to "SFS_CAROUSEL_1"), story.storyItemsList().map { it.orderNumber to it.layoutId })
        assertTrue(story.storyItemsList().all { it.background == "#FFFFFFFF" && it.aspectRatio == "1:1" })
    }

    private companion object {
        /**
         * The fixed clock time, which the new project's updatedAt must equal.
         */
        const val NOW = 5_000L
    }
}
