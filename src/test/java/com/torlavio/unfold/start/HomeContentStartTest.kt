package com.torlavio.unfold.start

import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogView
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.awaitFound
import com.torlavio.unfold.start.Screens.awaitStarted
import com.torlavio.unfold.start.Screens.open
import com.torlavio.unfold.start.Screens.openHomeScreen
import com.torlavio.unfold.start.Screens.tapCenter
import com.torlavio.unfold.start.Screens.tapText
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.start.Screens.views
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The home screen's pages as the app's own servers fill them (here the stand-in server, started by the test): the
 * Studio page's start-from-scratch formats, which open the editor on a new project, and the Templates page's collection, whose templates open their preview.
 */
@RunWith(RobolectricTestRunner::class)
class HomeContentStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the studio page shows its start-from-scratch formats`() {
        val root = openHomeScreen().window.decorView
        await({ texts(root) }) { texts(root).containsAll(listOf("Story", "Post", "Carousel", "Reel")) }
    }

    @Test
    fun `the Templates page lists the collection's two templates, and a template opens its preview`() {
        val root = openHomeScreen().window.decorView
        tapText(root, "Templates")
        val catalog = awaitFound { views<SduiCatalogView>(root).firstOrNull { it.isShown } }
        val list = awaitFound { catalog.findViewById<RecyclerView>(R.id.products_list)?.takeIf { it.childCount == 2 } }
        tapCenter(list.getChildAt(0))

        assertNotNull(awaitStarted().component)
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
