package com.torlavio.unfold.editor

import android.content.Intent
import android.os.Looper
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.data.project.ProjectPageRepositoryOrmLiteImpl
import com.torlavio.unfold.data.project.ProjectRepositoryOrmLiteImpl
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.domain.project.CreateNewProjectUseCase
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.TemplatesContainer
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.type.ProjectType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The story editor, opened from the app's graph on a project that the start-from-scratch carousel has just created,
 * with the intent that the router builds for it, shows the project's first page.
 */
@RunWith(RobolectricTestRunner::class)
class EditActivityStartTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the editor opened on a new project shows its first page`() {
        val application = RuntimeEnvironment.getApplication()
        val dbHelper = DatabaseHelper.getInstance(application)
        val dispatchers = object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        }
        // The start-from-scratch carousel's collection, as the catalogue stores it.
        val collection = TemplatesContainer().apply { id = "SFS_CAROUSEL" }
        dbHelper.templatesDao().create(collection)
        val template = Template().apply {
            id = "SFS_CAROUSEL_1"
            templates = collection
            themeColor = "#FFFFFFFF"
        }
        dbHelper.templateDao().create(template)
        val templates = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TemplateRepository::class.java)) { _, _, _ ->
            template
        } as TemplateRepository
        // What the home screen's start-from-scratch carousel asks for.
        val story = runBlocking {
            CreateNewProjectUseCase(
                ProjectRepositoryOrmLiteImpl(dbHelper, dispatchers),
                templates,
                ProjectPageRepositoryOrmLiteImpl(dbHelper, dispatchers),
                object : Clock { override val currentTimeInMillis = 1_000L },
            ).execute("", ProjectType.CAROUSEL, "4:5", "SFS_CAROUSEL", 0, fromScratch = true)
        }!!
        val firstPage = story.storyItemsList().minBy { it.orderNumber }

        // The router's intent (RefactorRouter.gotoProjectEditorScreen) for a new project.
        val intent = Intent().setClassName(application, "com.torlavio.unfold.EditActivity")
            .putExtra("STORY_ID", story.id)
            .putExtra("key_product_new_project", true)
        val activity = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        val shownBy = System.currentTimeMillis() + SHOW_WAIT_MS
        while (activity.currentPage?.container == null && System.currentTimeMillis() < shownBy) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(POLL_MS)
        }

        assertNotNull("No page is shown", activity.currentPage?.container)
        assertEquals(firstPage.id, activity.currentPage?.storyItem?.id)
    }

    private companion object {
        const val SHOW_WAIT_MS = 10_000L
        const val POLL_MS = 20L
    }
}
