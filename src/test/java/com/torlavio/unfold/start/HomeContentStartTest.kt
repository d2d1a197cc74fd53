package com.torlavio.unfold.start

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogView
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchView
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.awaitFound
import com.torlavio.unfold.start.Screens.awaitStarted
import com.torlavio.unfold.start.Screens.open
import com.torlavio.unfold.start.Screens.openHomeScreen
import com.torlavio.unfold.start.Screens.tapCenter
import com.torlavio.unfold.start.Screens.tapText
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.start.Screens.views
import com.torlavio.unfold.views.UnfoldBackground
import com.torlavio.unfold.views.UnfoldEditText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The home screen's pages as the app's own servers fill them (here the stand-in server, started by the test): the
 * Studio page's start-from-scratch formats, which open the editor on a new project, its error and Retry while the
 * server is down, and the Templates page's collection, whose templates open their preview and the editor.
 */
@RunWith(RobolectricTestRunner::class)
class HomeContentStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the studio page's Story format opens the editor on a new project with one page`() {
        val root = openHomeScreen().window.decorView
        await({ texts(root) }) { texts(root).containsAll(listOf("Story", "Post", "Carousel", "Reel")) }

        tapText(root, "Story")

        val editor = open(awaitStarted()) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        val project = Stories.byId(editor.intent.getIntExtra("STORY_ID", -1))!!
        assertEquals(1, project.storyItemsList().size)
    }

    @Test
    fun `the studio page shows its error while the server is down, and the page after Retry`() {
        StandIn.stop()
        val root = openHomeScreen().window.decorView
        await({ texts(root) }) { "Couldn't load this content" in texts(root) }

        StandIn.start()
        tapText(root, "Retry")

        await { views<SduiStartFromScratchView>(root).any { it.isShown } }
        assertFalse(texts(root).toString(), "Couldn't load this content" in texts(root))
    }

    @Test
    fun `a template of the Templates page opens its preview, and using it opens the editor on its first page`() {
        val home = openHomeScreen()
        val root = home.window.decorView
        tapText(root, "Templates")
        val catalog = awaitFound { views<SduiCatalogView>(root).firstOrNull { it.isShown } }
        val list = awaitFound { catalog.findViewById<RecyclerView>(R.id.products_list)?.takeIf { it.childCount == 2 } }
        tapCenter(list.getChildAt(0))

        val previewIntent = awaitStarted()
        val preview = open(previewIntent) as FragmentActivity
        val sheet = awaitFound { preview.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        tapText(sheet, "Use this template")
        // The collection downloads; the preview hands the template back to the page that opened it, as Android does.
        await { preview.isFinishing }
        shadowOf(home).receiveResult(previewIntent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)

        val editor = open(awaitStarted()) as EditActivity
        val page = awaitFound { editor.currentPage?.container?.takeIf { it.isShown } }
        val image = awaitFound { views<UnfoldBackground>(page).firstOrNull { it.element.imageName == "basics_0.png" } }
        assertNotNull(image.background)
        val text = awaitFound { views<UnfoldEditText>(page).firstOrNull() }
        assertEquals("basics_title", text.element?.defaultText)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun endServer() = StandIn.end()
    }
}
