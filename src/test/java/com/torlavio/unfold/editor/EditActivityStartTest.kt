package com.torlavio.unfold.editor

import androidx.viewpager.widget.ViewPager
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.open
import com.torlavio.unfold.start.Screens.startFormat
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData
import com.torlavio.unfold.ui.sticker.StickerTabAdapter
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment
import com.torlavio.unfold.views.StickerView
import com.torlavio.unfold.views.UnfoldEditTextContainer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer

/**
 * The story editor as the Studio page's Carousel format opens it, on the new project that the format makes from the
 * collection that the app's own server (here the stand-in server, started by the test) serves.
 */
@RunWith(StartRunner::class)
class EditActivityStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the editor shows the new project's first page`() {
        val (editor, firstPageId) = openEditor()

        val page = editor.carouselPageFragment!!
        assertEquals(firstPageId, page.storyItem?.id)
        assertTrue(page.container!!.isShown && page.container!!.width > 0)
    }

    @Test
    fun `a sticker chosen in the sticker sheet lands on the shown page`() {
        val (editor, _) = openEditor()

        editor.clickMenuItem("sticker", R.string.editor_pro_sticker)
        await { editor.stickersMenu != null }
        val tabs = editor.stickersMenu!!.findViewById<ViewPager>(R.id.sticker_category_pages)!!.adapter as StickerTabAdapter
        (tabs.getItem(0) as UnfoldStickerListFragment).onStickerSelected(Sticker().apply { id = "letter-a" })

        val page = editor.carouselPageFragment!!.container!!
        await { page.children().any { (it as? StickerView)?.field?.stickerId == "letter-a" } }
    }

    @Test
    fun `a text typed with the text tool stands in a text box on the shown page`() {
        val (editor, firstPageId) = openEditor()

        val box = editor.addText("Hello")

        assertEquals("Hello", box.editText!!.text.toString())
        val saved = StoryItemFields.byId(box.editText!!.field!!.id)!!
        assertEquals("Hello" to firstPageId, saved.text to saved.storyItem!!.id)
    }

    @Test
    fun `a text box's remove control takes it off the page and out of the project`() {
        val (editor, _) = openEditor()
        val box = editor.addText("Hello")
        val fieldId = box.editText!!.field!!.id

        box.remove!!.performClick()

        assertTrue(editor.carouselPageFragment!!.container!!.children().none { it is UnfoldEditTextContainer })
        assertNull(StoryItemFields.byId(fieldId))
    }

    private fun EditActivity.clickMenuItem(id: String, text: Int) =
        binding.actionButtonMenu.callback!!.onItemClicked(ProjectBottomButtonMenuItemData(id, text, 0, available = true))

    /** Adds a text with the text tool, types [text] and closes the tool; the page's one text box. */
    private fun EditActivity.addText(text: String): UnfoldEditTextContainer {
        clickMenuItem("text", R.string.editor_pro_text)
        await { textToolsView?.isOpened() == true }
        editingText!!.setText(text)
        onBackPressedDispatcher.onBackPressed()
        return carouselPageFragment!!.container!!.children().filterIsInstance<UnfoldEditTextContainer>().single()
    }

    private fun openEditor(): Pair<EditActivity, Int> {
        val editor = open(startFormat("Carousel")) as EditActivity
        await({ Stories.byId(editor.intent.getIntExtra("STORY_ID", -1))?.projectType }) { editor.carouselPageFragment?.container?.isShown == true }
        val project = Stories.byId(editor.intent.getIntExtra("STORY_ID", -1))!!
        return editor to project.storyItemsList().minBy { it.orderNumber }.id
    }

    private fun android.view.ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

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
