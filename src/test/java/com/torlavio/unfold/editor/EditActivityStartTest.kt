package com.torlavio.unfold.editor

import androidx.viewpager.widget.ViewPager
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.app.UnfoldApplicationEarlyEntryPoint
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData
import com.torlavio.unfold.ui.sticker.StickerTabAdapter
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment
import com.torlavio.unfold.views.StickerView
import com.torlavio.unfold.views.UnfoldEditTextContainer
import dagger.hilt.android.EarlyEntryPoints
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The story editor opened as the router opens it on a project that the start-from-scratch carousel has just made,
 * once the app has configured itself (the editor reads the project only after the start's clean-up of abandoned
 * data is done).
 */
@RunWith(RobolectricTestRunner::class)
class EditActivityStartTest {

    // The editor's page waits for its layout, which comes with frames as the looper's clock is advanced.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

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
        waitUntil { editor.stickersMenu != null }
        val tabs = editor.stickersMenu!!.findViewById<ViewPager>(R.id.sticker_category_pages)!!.adapter as StickerTabAdapter
        (tabs.getItem(0) as UnfoldStickerListFragment).onStickerSelected(Sticker().apply { id = "letter-a" })

        val page = editor.carouselPageFragment!!.container!!
        waitUntil { page.children().any { (it as? StickerView)?.field?.stickerId == "letter-a" } }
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
        waitUntil { textToolsView?.isOpened() == true }
        editingText!!.setText(text)
        onBackPressedDispatcher.onBackPressed()
        return carouselPageFragment!!.container!!.children().filterIsInstance<UnfoldEditTextContainer>().single()
    }

    private fun openEditor(): Pair<EditActivity, Int> {
        val application = RuntimeEnvironment.getApplication()
        val configured = EarlyEntryPoints.get(application, UnfoldApplicationEarlyEntryPoint::class.java)
            .unfoldApplicationConfigurator().isConfigured
        waitUntil(CONFIGURE_WAIT_MS) { configured.value }
        val project = createStartFromScratchCarousel(application)
        val editor = Robolectric.buildActivity(EditActivity::class.java, newProjectEditorIntent(application, project))
            .setup().get()
        waitUntil { editor.carouselPageFragment?.container?.isShown == true }
        return editor to project.storyItemsList().minBy { it.orderNumber }.id
    }

    /** The editor's loading runs on real threads: waits in real time, running the main looper as its clock goes. */
    private fun waitUntil(waitMs: Long = SHOW_WAIT_MS, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + waitMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Not reached within $waitMs ms" }
            Thread.sleep(POLL_MS)
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
    }

    private fun android.view.ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    private companion object {
        const val CONFIGURE_WAIT_MS = 30_000L
        const val SHOW_WAIT_MS = 10_000L
        const val POLL_MS = 50L
    }
}
