package com.torlavio.unfold.start

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.product.preview.ProductPreviewContainerActivity
import com.torlavio.unfold.projects.presentation.ProjectsFragment
import com.torlavio.unfold.projects.presentation.R as ProjectsR
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogView
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorView
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchView
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.awaitCatalogSync
import com.torlavio.unfold.start.Screens.awaitFound
import com.torlavio.unfold.start.Screens.awaitDialogWindow
import com.torlavio.unfold.start.Screens.awaitResumed
import com.torlavio.unfold.start.Screens.awaitStarted
import com.torlavio.unfold.start.Screens.endProcess
import com.torlavio.unfold.start.Screens.open
import com.torlavio.unfold.start.Screens.openHomeScreen
import com.torlavio.unfold.start.Screens.scrollDown
import com.torlavio.unfold.start.Screens.startFormat
import com.torlavio.unfold.start.Screens.tapCenter
import com.torlavio.unfold.start.Screens.tapMenuItem
import com.torlavio.unfold.start.Screens.tapText
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.start.Screens.useTemplate
import com.torlavio.unfold.start.Screens.views
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import com.torlavio.unfold.uicomponent.templatepicker.R as PickerR
import com.torlavio.unfold.util.type.ProjectType
import com.torlavio.unfold.video_editor.presentation.R as VideoEditorR
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The home screen's pages as the app's own servers fill them (here the stand-in server, started by the test): the
 * Studio page's start-from-scratch formats, which open the editor on a new project, its error and Retry while the
 * server is down, and the Templates page's collection,
 * whose templates open their preview, whose "Use this template" downloads the collection and opens the editor on
 * the template's first page, and its reel template, which opens the video editor on its slots; the Projects page's
 * Post and Story, whose template pickers show the families of their size, and whose pick, used from its preview,
 * adds that page; and the Projects page's list of a Post and a Story, whose options sheet renames, duplicates and
 * deletes a project.
 */
@RunWith(StartRunner::class)
class HomeContentStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the studio page shows its start-from-scratch formats`() {
        val root = openHomeScreen().window.decorView
        await({ texts(root) }) { texts(root).containsAll(listOf("Story", "Post", "Carousel", "Reel")) }
    }

    @Test
    fun `with the server down the studio page shows its error, and Retry once it is back shows the page`() {
        StandIn.stop()
        val root = openHomeScreen().window.decorView
        // The Studio page's error, not the one of the next page, which the pager holds beside it off the screen.
        val error = awaitFound { views<SduiContentErrorView>(root).firstOrNull { it.getGlobalVisibleRect(Rect()) } }
        assertTrue(texts(error).toString(), "Couldn't load this content" in texts(error))

        StandIn.start()
        tapText(error, "Retry")

        await({ texts(root) }) { views<SduiStartFromScratchView>(root).any { it.isShown } }
    }

    @Test
    fun `the studio page's Story format opens the editor on a new project with one page`() {
        val root = openHomeScreen().window.decorView
        tapText(root, "Story")

        val editor = open(awaitStarted()) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        val project = Stories.byId(editor.intent.getIntExtra("STORY_ID", -1))!!
        assertEquals(1, project.storyItemsList().size)
    }

    @Test
    fun `the Templates page lists the collection's three templates, a template opens its preview, and using it opens the editor on its first page`() {
        val home = openHomeScreen()
        val root = home.window.decorView
        tapText(root, "Templates")
        val catalog = awaitFound { views<SduiCatalogView>(root).firstOrNull { it.isShown } }
        val list = awaitFound { catalog.findViewById<RecyclerView>(R.id.products_list)?.takeIf { it.childCount == 3 } }
        list.getChildAt(0).performClick()

        val previewIntent = awaitStarted()
        assertEquals(ProductPreviewContainerActivity::class.java.name, previewIntent.component?.className)
        useTemplate(home, previewIntent)

        // The collection is downloaded, and the editor opens on a project with the template's first page.
        val editor = open(awaitStarted()) as EditActivity
        await({ texts(editor.window.decorView) }) { "Your title here" in texts(editor.window.decorView) }
        val page = Stories.byId(editor.intent.getIntExtra("STORY_ID", -1))!!.storyItemsList().single()
        assertEquals("basics_0", page.layoutId)
        assertTrue(page.fields.orEmpty().any { it.path.orEmpty().endsWith("collections/basics/images/basics_0.png") })

        // The template's title box lies inside the page, where its constraints place it.
        val pageView = editor.currentPage!!.container!!
        val title = awaitFound { views<TextView>(pageView).firstOrNull { "Your title here" in texts(it) && it.height > 0 && !it.isLayoutRequested } }
        fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        assertTrue("title ${onScreen(title)}, page ${onScreen(pageView)}", onScreen(pageView).contains(onScreen(title)))
    }

    @Test
    fun `the Templates page's reel template opens its preview, and using it opens the video editor on the template's slots`() {
        val home = openHomeScreen()
        val root = home.window.decorView
        tapText(root, "Templates")
        // The reels stand below the collection's templates.
        awaitFound { views<SduiCatalogView>(root).firstOrNull { it.isShown } }
        scrollDown(root, 2000f)
        val reels = awaitFound {
            views<RecyclerView>(root).firstOrNull { it.adapter?.javaClass?.simpleName == "SduiReelsCatalogAdapter" && it.childCount == 1 }
        }
        reels.getChildAt(0).performClick()
        val previewIntent = awaitStarted()
        assertEquals(ProductPreviewContainerActivity::class.java.name, previewIntent.component?.className)
        useTemplate(home, previewIntent)

        val editor = open(awaitStarted()) as VideoEditorActivity
        assertEquals("reel-two-shots", editor.intent.getStringExtra("PROJECT_TEMPLATE_ID"))
        val slots = awaitFound { views<RecyclerView>(editor.requireViewById(VideoEditorR.id.project_slot_carousel)).firstOrNull() }
        // The template's two slots for the user's media.
        await({ slots.adapter?.itemCount }) { slots.adapter?.itemCount == 2 }
    }

    @Test
    fun `the Projects page's create button makes a Post and a Story, whose add template opens the picker's families of their size, and a pick used from its preview adds that page`() {
        val root = openHomeScreen().window.decorView
        // The picker lists the bundled families at once; their collections' previews read what the catalog sync stores.
        awaitCatalogSync()
        tapText(root, "Projects")
        addPickedTemplate(root, "Post", ProjectType.POST, "Basics", otherFamily = "Story basics", "basics_0", "Your title here")
        addPickedTemplate(root, "Story", ProjectType.STORY, "Story basics", otherFamily = "Basics", "story_basics_0", "Your story here")
    }

    /** The Projects page's [format], whose add template picks the first template of [family]: the editor shows its [title]. */
    private fun addPickedTemplate(root: View, format: String, projectType: ProjectType, family: String, otherFamily: String, templateId: String, title: String) {
        tapText(root, "Create a project")
        tapText(awaitDialogWindow(), format)

        val editor = open(awaitStarted()) as EditActivity
        val project = Stories.byId(editor.intent.getIntExtra("STORY_ID", -1))!!
        assertEquals(projectType to 0, project.projectType to project.storyItemsList().size)
        tapText(editor.window.decorView, "Add template")
        val picker = awaitDialogWindow()
        tapText(picker, family)
        // Only the families of the project's size.
        assertFalse(texts(picker).toString(), otherFamily in texts(picker))
        val templates = awaitFound { views<RecyclerView>(picker).firstOrNull { it.id == PickerR.id.template_list && it.getGlobalVisibleRect(Rect()) && it.childCount > 0 } }
        tapCenter(templates.getChildAt(0))

        // The collection isn't downloaded yet: the pick opens its preview first, whose use downloads it.
        val previewIntent = awaitStarted()
        assertEquals(ProductPreviewContainerActivity::class.java.name, previewIntent.component?.className)
        useTemplate(editor, previewIntent)

        await({ texts(editor.window.decorView) }) { title in texts(editor.window.decorView) }
        assertEquals(listOf(templateId), Stories.byId(project.id)!!.storyItemsList().map { it.layoutId })
    }

    @Test
    fun `the Projects page lists a Post and a Story made from the home, and a project's more button opens its options, whose rename, duplicate and delete show on the list`() {
        val start = openHomeScreen().window.decorView
        tapText(start, "Projects")
        tapText(start, "Create a project")
        tapText(awaitDialogWindow(), "Post")
        open(awaitStarted())
        endProcess()
        open(startFormat("Story"))
        endProcess()

        val home = openHomeScreen()
        tapMenuItem(home, BottomNavigationMenuItem.PROJECTS)
        val list = awaitResumed<ProjectsFragment>(home.supportFragmentManager).requireView()
            .requireViewById<RecyclerView>(ProjectsR.id.projects_list)
        // Each project on the page, by its more button where a finger can reach it. Here the list's item animations
        // don't run: a changed or removed project's old view stays beside its new one, out of the adapter's positions.
        fun moreButtons() = views<View>(list).filter {
            it.id == ProjectsR.id.more && it.getGlobalVisibleRect(Rect()) && list.getChildAdapterPosition(it.parent as View) != RecyclerView.NO_POSITION
        }
        fun titles() = moreButtons().flatMap { texts(it.parent as View) }
        await({ texts(list) }) { moreButtons().size == 2 }

        val renaming = openOptions(moreButtons().first())
        tapCenter(renaming.requireViewById<View>(ProjectsR.id.edit_button))
        renaming.requireViewById<EditText>(ProjectsR.id.story_name_editor).setText("Bakery week")
        tapText(renaming, "Rename")
        await({ titles() }) { titles() == listOf("Bakery week") && moreButtons().size == 2 }

        val renamed = moreButtons().first { "Bakery week" in texts(it.parent as View) }
        tapText(openOptions(renamed), "Duplicate")
        await({ titles() }) { moreButtons().size == 3 && titles() == listOf("Bakery week", "Bakery week") }

        val deleting = openOptions(moreButtons().first { "Bakery week" in texts(it.parent as View) })
        tapText(deleting, "Delete")
        await({ texts(deleting) }) { "Delete this project?" in texts(deleting) }
        // The confirmation's own Delete, in the place of the options.
        tapText(deleting, "Delete")
        await({ titles() }) { moreButtons().size == 2 && titles() == listOf("Bakery week") }
    }

    /** The options sheet that a tap on a project's [more] button opens, once the last one has closed. */
    private fun openOptions(more: View): View {
        await({ "the last options sheet is still shown" }) { ShadowDialog.getLatestDialog()?.isShowing != true }
        tapCenter(more)
        return awaitDialogWindow()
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
