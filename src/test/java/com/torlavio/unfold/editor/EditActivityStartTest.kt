package com.torlavio.unfold.editor

import com.torlavio.unfold.EditActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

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
        val story = createStartFromScratchCarousel(application)
        val firstPage = story.storyItemsList().minBy { it.orderNumber }

        val intent = newProjectEditorIntent(application, story)
        val activity = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        val shownBy = System.currentTimeMillis() + SHOW_WAIT_MS
        // The editor loads its project once the app has configured itself, and the page once it is laid out: the
        // main thread's clock runs on, as on a device, while the background work goes on in real time.
        while ((activity.currentPage?.container == null || activity.currentPage?.storyItem == null) &&
            System.currentTimeMillis() < shownBy
        ) {
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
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
