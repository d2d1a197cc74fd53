/*
 * Drives the editor through whole user flows under Robolectric: it starts a format or a template,
 * waits for pages, sheets and pickers to settle by polling, acts through taps or direct callbacks,
 * and checks both the shown views and the saved rows in Stories, StoryItems and StoryItemFields.
 * The private extension helpers hold the shared steps: opening a Carousel editor, clearing the
 * first-start tour, adding a text, picking a gallery photo and saving to device. Some tests
 * register a MediaStoreProvider first so that the picker and the export both use one in-memory
 * gallery. A fresh editor has its tour tapped away before any other tap, because the tour takes
 * the first taps.
 */
package com.torlavio.unfold.editor

import android.Manifest
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.mediapicker.PickerActivity
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.views.floating_media.FloatingMediaContainerView
import com.torlavio.unfold.views.floating_media.FloatingImageView
import android.graphics.drawable.BitmapDrawable
import kotlin.math.abs
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.covers.ImageControlCover
import com.torlavio.unfold.views.imageView
import com.torlavio.unfold.views.storyItemField
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.giphy.sdk.ui.views.GiphyGridView
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.announcement.component.onboard.OnBoardAnnouncementSurface
import com.torlavio.unfold.db.Colors
import com.torlavio.unfold.dialogs.filters.FiltersMenuBottomSheetDialog
import com.torlavio.unfold.dialogs.filters.filtersMenuBottomSheet
import com.torlavio.unfold.fragments.filter.EffectListFragment
import com.torlavio.unfold.util.filter.FilterNames
import android.graphics.Color as AndroidColor
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.sdui.R as SduiR
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogView
import com.torlavio.unfold.start.Screens.awaitStarted
import com.torlavio.unfold.start.Screens.openHomeScreen
import com.torlavio.unfold.start.Screens.useTemplate
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundPickerColorsAdapter
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.export.R as ExportR
import com.torlavio.unfold.library.design.color.sameColorAs
import com.torlavio.unfold.start.MediaStoreProvider
import com.torlavio.unfold.start.StorePlan
import com.torlavio.unfold.start.Screens.awaitDialogWindow
import com.torlavio.unfold.start.Screens.awaitFound
import com.torlavio.unfold.start.Screens.swipe
import com.torlavio.unfold.start.Screens.tapCenter
import com.torlavio.unfold.start.Screens.tapText
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.start.Screens.views
import com.torlavio.unfold.views.ColorPickerCategory
import com.torlavio.unfold.views.ColorPickerListView
import org.robolectric.Robolectric
import androidx.viewpager.widget.ViewPager
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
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

    /**
     * Unpauses Robolectric's frame clock after each test, so frame callbacks in the next test run
     * whatever state this one left behind.
     */
    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the editor shows the new project's first page`() {
        // The page id is the project's page with the lowest orderNumber, so it is the first page
        // whatever order the rows come back in.
        val (editor, firstPageId) = openEditor()

        val page = editor.carouselPageFragment!!
        assertEquals(firstPageId, page.storyItem?.id)
        // Requiring a positive width makes sure the page has been laid out, not just attached.
        assertTrue(page.container!!.isShown && page.container!!.width > 0)
    }

    @Test
    fun `a sticker chosen in the sticker sheet lands on the shown page`() {
        val (editor, _) = openEditor()

        // Calls the bottom menu's callback directly instead of tapping, so the test does not
        // depend on where the button sits in the menu.
        editor.clickMenuItem("sticker", R.string.editor_pro_sticker)
        await { editor.stickersMenu != null }
        // Reaches the first category tab's list fragment through the pager adapter and calls its
        // selection hook, which skips loading and tapping a real sticker thumbnail.
        val tabs = editor.stickersMenu!!.findViewById<ViewPager>(R.id.sticker_category_pages)!!.adapter as StickerTabAdapter
        (tabs.getItem(0) as UnfoldStickerListFragment).onStickerSelected(Sticker().apply { id = "letter-a" })

        val page = editor.carouselPageFragment!!.container!!
        // The sticker is added asynchronously, so this polls until the page has a StickerView
        // whose field carries the chosen id.
        await { page.children().any { (it as? StickerView)?.field?.stickerId == "letter-a" } }
    }

    @Test
    fun `the sticker sheet's GIFs tab shows the served GIFs, a search narrows them, and a tapped GIF stands on the page as a sticker`() {
        val (editor, _) = openEditor()
        editor.clickMenuItem("sticker", R.string.editor_pro_sticker)
        // The sheet takes taps once it has risen.
        val sheet = awaitFound { editor.stickersMenu?.takeIf { it.isShown && it.panelView().height > 0 && it.panelView().translationY == 0f } }
        // Tab index 2 is the GIFs tab, which the test name refers to.
        tapCenter(sheet.requireViewById<TabLayout>(R.id.sticker_categories).getTabAt(2)!!.view)
        val pages = sheet.requireViewById<ViewPager>(R.id.sticker_category_pages)
        // The pager scrolls to the page as each frame draws it (Robolectric draws no window).
        await({ pages.scrollX }) { pages.computeScroll(); pages.currentItem == 2 && pages.scrollX == 2 * pages.width }
        val grid = awaitFound { views<GiphyGridView>(sheet).firstOrNull { it.isShown } }
        // Only ImageViews with a loaded drawable count, and each is identified by its
        // contentDescription, so the list grows as the served GIFs arrive.
        val gifs = { views<ImageView>(grid).filter { it.drawable != null }.map { it.contentDescription } }
        // The expected list is ordered, so this also checks that the grid keeps the server's
        // order.
        await(gifs) { gifs() == listOf("Wave hello", "Party stars") }

        (grid.parent.parent as View).requireViewById<EditText>(R.id.search).setText("party")
        await(gifs) { gifs() == listOf("Party stars") }
        tapCenter(views<ImageView>(grid).single { it.contentDescription == "Party stars" })

        val page = editor.carouselPageFragment!!.container!!
        // The tapped GIF's name in the grid and the sticker id on the page differ in form; the
        // page is checked by id.
        await { page.children().any { (it as? StickerView)?.field?.stickerId == "party-stars" } }
    }

    @Test
    fun `a text typed with the text tool stands in a text box on the shown page`() {
        val (editor, firstPageId) = openEditor()

        val box = editor.addText("Hello")

        assertEquals("Hello", box.editText!!.text.toString())
        // Reads the field back from the database by the id of the box's field, so the assertion
        // checks what was stored, not only what is shown.
        val saved = StoryItemFields.byId(box.editText!!.field!!.id)!!
        assertEquals("Hello" to firstPageId, saved.text to saved.storyItem!!.id)
    }

    @Test
    fun `a Post's typed text leaves the page and the project on Undo and comes back with its words on Redo`() {
        val editor = open(startFormat("Post")) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        editor.tapThroughTour()
        // The pair is (undo enabled, redo enabled); it is also what await reports if it times out.
        val undoRedo = { editor.binding.btnUndo.isEnabled to editor.binding.btnRedo.isEnabled }
        // A fresh project starts with nothing to undo and nothing to redo.
        assertEquals(false to false, undoRedo())

        val fieldId = editor.addText("Sourdough Sunday").editText!!.field!!.id
        await(undoRedo) { undoRedo() == (true to false) }

        tapCenter(editor.binding.btnUndo)
        val texts = { editor.currentPage!!.container!!.children().filterIsInstance<UnfoldEditTextContainer>().map { it.editText!!.text.toString() } }
        // Undo must remove the box from the page and turn the buttons to (false, true) in the same
        // state; the database row is checked once that holds.
        await({ texts() to undoRedo() }) { texts().isEmpty() && undoRedo() == (false to true) }
        assertNull(StoryItemFields.byId(fieldId))

        tapCenter(editor.binding.btnRedo)
        // Redo brings back the same field id, not a new field, so the row is looked up again by
        // fieldId.
        await({ texts() to undoRedo() }) { texts() == listOf("Sourdough Sunday") && undoRedo() == (true to false) }
        assertEquals("Sourdough Sunday", StoryItemFields.byId(fieldId)?.text)
    }

    @Test
    fun `a Post's text typed in a colour of the text tool's list, the built-in colours, is saved from the export screen's To device to the device's gallery`() {
        // Registers the in-memory media store under the MediaStore authority, so the export's
        // writes land where the test can read them.
        val mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val editor = open(startFormat("Post")) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        editor.tapThroughTour()

        // The lambda runs while the text tool is still open, after the text is typed and before
        // back closes it.
        val box = editor.addText("Mira's bakery opens at 7") {
            // The Colors tab, taken before the keyboard's tab closes the tools (no keyboard shows here).
            editor.requireViewById<View>(R.id.button_text_colors).performClick()
            val colors = awaitFound { views<ColorPickerListView>(editor.textToolsView!!).firstOrNull { it.isShown && it.category == ColorPickerCategory.MAIN } }
            val builtIn = Colors.allBuiltIn().map { it.value }
            // childCount > size - 1 means every swatch has a child view; with 12 built-in colours
            // the list must report 12 items and have at least 12 children.
            await({ colors.itemsCount }) { builtIn.isNotEmpty() && colors.itemsCount == builtIn.size && colors.childCount > builtIn.size - 1 }
            // The last colour's swatch, clicked (its circle has no size of its own in the list's items).
            colors.getChildAt(colors.childCount - 1).performClick()
        }
        // sameColorAs compares the saved colour with the last built-in colour's value, which need
        // not be written in the same form.
        assertTrue(StoryItemFields.byId(box.editText!!.field!!.id)!!.color sameColorAs Colors.allBuiltIn().last().value)

        val image = editor.saveToDevice(mediaStore, pages = 1).single()
        assertEquals("image/jpeg", image.mime)
        // A JPEG starts with the bytes FF D8, so this checks the saved file's content and not only
        // its declared mime type.
        assertTrue(mediaStore.file(image).readBytes().take(2) == listOf(0xFF.toByte(), 0xD8.toByte()))
    }

    @Test
    fun `a two-page Carousel with a text typed on each page saves each page from the export screen's To device, its all-posts export`() {
        val mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val (editor, _) = openEditor()
        // The strip is the horizontal pager that holds the carousel's pages.
        val strip = editor.binding.carouselLayoutPager

        val first = editor.addText("Mira's bakery")
        // A leftward swipe the width of the strip moves it to the second page before the second
        // text is added.
        swipe(strip, -strip.width.toFloat())
        await({ strip.scrollX }) { editor.currentMostVisibleCarouselPagePosition() == 1 }
        val second = editor.addText("opens at 7")

        // Both pages' fields lie on the first page, on the strip of the two pages side by side.
        val pageWidth = editor.carouselPageFragment!!.container!!.individualPageWidth
        // Each field's left divided by the page width gives its page; with pageWidth 1080, a left
        // of 1200 gives 1, so the second text must start within the second page's span.
        assertEquals(listOf(0, 1), listOf(first, second).map { StoryItemFields.byId(it.editText!!.field!!.id)!!.left.toInt() / pageWidth })
        val images = editor.saveToDevice(mediaStore, pages = 2)
        // Two distinct file names show that each page became its own image.
        assertEquals(2, images.map { it.name }.distinct().size)
    }

    @Test
    fun `a page of a Plus template, used while the user had Plus, asks for Plus at Save once the plan has lapsed`() {
        // The test, not the app, has the user on Plus (the store's one exception for tests), until the plan lapses.
        var plan: StoreKitSubscription? = StorePlan.paid("plusyearly", pro = false)
        // The lambda reads plan each time the store is asked, so setting plan to null later makes
        // the store answer that the user has no plan.
        StorePlan.answer { plan }
        val home = openHomeScreen()
        val root = home.window.decorView
        tapText(root, "Templates")
        val catalog = awaitFound { views<SduiCatalogView>(root).firstOrNull { it.isShown } }
        // Waits until the catalog shows all three products, then opens the third.
        val list = awaitFound { catalog.findViewById<RecyclerView>(SduiR.id.products_list)?.takeIf { it.childCount == 3 } }
        list.getChildAt(2).performClick()
        // useTemplate acts on the template screen that the catalog click started; the editor is
        // the next activity started after that.
        useTemplate(home, awaitStarted())
        val editor = open(awaitStarted()) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        // Confirms that the chosen product opened the expected template layout.
        assertEquals("basics_2", editor.currentPage!!.storyItem!!.layoutId)
        editor.tapThroughTour()

        // The plan lapses after the project is open, so only the Save step sees the user without
        // Plus.
        plan = null
        tapCenter(editor.binding.btnSave)
        // Save must show the membership sheet, and the export dialog must not have been added.
        awaitFound { editor.supportFragmentManager.fragments.filterIsInstance<BecomeMemberBottomSheet>().firstOrNull() }
        assertNull(editor.supportFragmentManager.fragments.firstOrNull { it is ExportScreenDialog })
    }

    @Test
    fun `the background tool's solid colours are the built-in colours`() {
        val editor = open(startFormat("Post")) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        editor.tapThroughTour()

        editor.clickMenuItem("background", R.string.editor_pro_background)
        // Searches every RecyclerView in the window for a ConcatAdapter with exactly one colours
        // adapter whose list already has Solid entries and is shown. The search waits until the
        // picker has loaded.
        val solids = awaitFound {
            views<RecyclerView>(editor.window.decorView).firstNotNullOfOrNull { list ->
                ((list.adapter as? ConcatAdapter)?.adapters.orEmpty().filterIsInstance<BackgroundPickerColorsAdapter>().singleOrNull()
                    ?.currentList?.filterIsInstance<Background.Solid>()?.takeIf { it.isNotEmpty() && list.isShown })
            }
        }
        // Compares colours in order: each built-in value, parsed to an ARGB int, must match the
        // solid at the same position.
        assertEquals(Colors.allBuiltIn().map { AndroidColor.parseColor(it.value) }, solids.map { it.color })
    }

    @Test
    fun `a text box's remove control takes it off the page and out of the project`() {
        val (editor, _) = openEditor()
        val box = editor.addText("Hello")
        val fieldId = box.editText!!.field!!.id

        // The remove control works on its own click, with no confirmation step.
        box.remove!!.performClick()

        assertTrue(editor.carouselPageFragment!!.container!!.children().none { it is UnfoldEditTextContainer })
        // Checks both the page and the database, since the box could leave the view while its row
        // stayed.
        assertNull(StoryItemFields.byId(fieldId))
    }

    @Test
    fun `a Story's add-page button adds a second page of its 9 by 16 format, from the discover feed's start-from-scratch section`() {
        val editor = open(startFormat("Story")) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        editor.tapThroughTour()
        // Reads the story's pages again on each call, so the awaits below see rows added after the
        // tap.
        val project = { Stories.byId(editor.intent.getIntExtra("STORY_ID", -1))!!.storyItemsList() }

        tapCenter(editor.binding.btnAddTemplate)

        // The new page must be saved and also shown; it is the page with the highest orderNumber.
        await({ project().size }) { project().size == 2 && editor.currentPage?.storyItem?.id == project().maxBy { it.orderNumber }.id }
        val page = editor.currentPage!!.container!!
        // A 9:16 page has width equal to height * 9 / 16; a height of 1920 needs a width of 1080.
        // Integer division makes the match exact only for sizes that divide evenly.
        await({ page.width to page.height }) { page.isShown && page.width > 0 && page.height * 9 / 16 == page.width }
    }

    @Test
    fun `a template page's more, Delete, asks about deleting the page, and Delete page takes it out of the editor and the project`() {
        val home = openHomeScreen()
        tapText(home.window.decorView, "Templates")
        val catalog = awaitFound { views<SduiCatalogView>(home.window.decorView).firstOrNull { it.isShown } }
        // Opens the first product as soon as the catalog has one, without waiting for the full
        // list.
        awaitFound { catalog.findViewById<RecyclerView>(SduiR.id.products_list)?.getChildAt(0) }.performClick()
        useTemplate(home, awaitStarted())
        val editor = open(awaitStarted()) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        editor.tapThroughTour()
        val storyId = editor.intent.getIntExtra("STORY_ID", -1)
        val pageId = editor.currentPage!!.storyItem!!.id

        // The more button belongs to the shown page's actions cover, so the delete acts on that
        // page.
        tapCenter(editor.currentPage!!.actionsControlCover!!.moreOptionsButton)
        await({ texts(editor.window.decorView) }) { "Delete" in texts(editor.window.decorView) }
        tapText(editor.window.decorView, "Delete")
        val sheet = awaitFound { editor.supportFragmentManager.fragments.filterIsInstance<ConfirmationBottomSheet>().firstOrNull()?.view }
        // The sheet's question and both of its buttons must be shown before Delete page is tapped.
        await({ texts(sheet) }) { texts(sheet).containsAll(listOf("Are you sure you want to delete this page?", "Delete page", "Cancel")) }
        tapText(sheet, "Delete page")

        // Polls the editor's page list until the deleted page is gone, then checks that its row
        // and its link from the story are gone too.
        await({ editor.pagesAdapter.storyItems.map { it.id } }) { editor.pagesAdapter.storyItems.none { it.id == pageId } }
        assertNull(StoryItems.byId(pageId))
        assertTrue(Stories.byId(storyId)!!.storyItemsList().none { it.id == pageId })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a photo picked with the Media tool stands on a Post's page, in the project and in its export`() {
        val mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val editor = open(startFormat("Post")) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        editor.tapThroughTour()

        editor.clickMenuItem("media", R.string.media)
        editor.pickGalleryPhoto()
        val page = editor.currentPage!!.container!!
        // The picked photo shows as a floating media view on the page; it must be laid out with a
        // positive width.
        val photo = awaitFound { page.children().filterIsInstance<FloatingMediaContainerView>().firstOrNull { it.isShown && it.width > 0 } }
        // Adding the photo brings up more tips, and tapThroughTour waits for at least one, so the
        // tour must show again here.
        editor.tapThroughTour()
        val field = StoryItemFields.byId(photo.renderedField.id)!!
        // The field must be a floating image whose stored file is not empty.
        assertTrue(field.isFloatingImage() && File(field.path!!).length() > 0)
        // Replace, from the selected photo's menu, with the gallery's other photo (brown, landscape): the page draws it.
        tapCenter(photo)
        // The tap must select the photo before Replace is offered; "not selected" is what the
        // await reports on timeout.
        await({ "not selected" }) { editor.actionButtonViewModel.selectedMediaField != null }
        editor.clickMenuItem("project_bottom_menu_replace", R.string.replace)
        // Thumbnail 2 picks the same item that the test later reads as mediaStore.items[2].
        editor.pickGalleryPhoto(thumbnail = 2)
        // Waits until the field's path changes, which shows the replacement was stored on the same
        // field.
        val replaced = awaitFound { StoryItemFields.byId(field.id)?.takeIf { it.path != field.path } }
        assertEquals(FieldType.FLOATING_IMAGE, replaced.type)
        val picked = BitmapFactory.decodeFile(mediaStore.file(mediaStore.items[2]).path)
        val drawn = { views<FloatingImageView>(page).filter { it.isShown }.map { (it.drawable as? BitmapDrawable)?.bitmap } }
        // Polls until exactly one shown FloatingImageView draws a bitmap of the picked photo's
        // size; the sizes are reported while waiting.
        await({ drawn().map { it?.run { "${width}x$height" } } }) { drawn().singleOrNull()?.run { width == picked.width && height == picked.height } == true }
        val bitmap = drawn().single()!!
        // Compares centre pixels, so a differently scaled copy of the same photo still passes.
        assertSameColor(picked.getPixel(picked.width / 2, picked.height / 2), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))

        // The export's middle, where the photo stands, is the new photo's colour.
        val exported = BitmapFactory.decodeFile(mediaStore.file(editor.saveToDevice(mediaStore, pages = 1).single()).path)
        // Both images are read at their own centres, so the export's size does not have to match
        // the photo's.
        assertSameColor(picked.getPixel(picked.width / 2, picked.height / 2), exported.getPixel(exported.width / 2, exported.height / 2))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a photo picked for a template's empty slot fills it, and its remove control takes it off`() {
        // The provider gives the picker its gallery; this test saves nothing, so the provider is
        // not kept.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val home = openHomeScreen()
        tapText(home.window.decorView, "Templates")
        val catalog = awaitFound { views<SduiCatalogView>(home.window.decorView).firstOrNull { it.isShown } }
        val list = awaitFound { catalog.findViewById<RecyclerView>(SduiR.id.products_list)?.takeIf { it.childCount == 3 } }
        // Opens the second of the three products, a template with an empty media slot.
        list.getChildAt(1).performClick()
        useTemplate(home, awaitStarted())
        val editor = open(awaitStarted()) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        editor.tapThroughTour()

        val slot = awaitFound { views<UnfoldMediaView>(editor.currentPage!!.container!!).firstOrNull { it.isShown && it.width > 0 } }
        tapCenter(slot)
        editor.pickGalleryPhoto()
        val photo = awaitFound { slot.imageView?.takeIf { it.drawable != null } }
        val field = StoryItemFields.byId(photo.storyItemField.id)!!
        // The filled field must be an image whose orderNumber equals the slot's tag, which ties
        // the photo to that slot.
        assertEquals(FieldType.IMAGE to slot.tag, field.type to field.orderNumber)

        tapCenter(photo)
        // Tapping the photo shows the image control cover, which holds the remove button.
        val cover = awaitFound { views<ImageControlCover>(editor.window.decorView).firstOrNull { it.isShown } }
        tapCenter(cover.binding.imageControlRemove)
        // The slot must be empty and the field's row gone.
        await { slot.isEmpty() && StoryItemFields.byId(field.id) == null }
    }

    @Test
    fun `a filter picked on a page of the filters sheet recreated from its saved state, as on a rotation, is the sheet's pick`() {
        val editor = open(startFormat("Post")) as EditActivity
        await { editor.currentPage?.container?.isShown == true }
        // The filters sheet, as a photo's filter control opens it.
        editor.openFiltersMenu(orderNumber = -1, filterInfo = null)
        val fragments = editor.supportFragmentManager
        val pages = { filtersMenuBottomSheet(fragments)?.childFragmentManager?.fragments?.filterIsInstance<EffectListFragment>() }
        // Waits until the sheet has at least one effect page with a view, so its state has
        // something to save.
        val shown = awaitFound { filtersMenuBottomSheet(fragments)?.takeIf { pages()?.any { it.view != null } == true } }

        // Saves the sheet's state and removes it at once, as a rotation would, then shows a new
        // instance from that state under the same tag.
        val state = fragments.saveFragmentInstanceState(shown)
        fragments.beginTransaction().remove(shown).commitNow()
        FiltersMenuBottomSheetDialog().apply { setInitialSavedState(state) }.show(fragments, FiltersMenuBottomSheetDialog.TAG)
        // The pick is made on the restored sheet's first page that has a view.
        awaitFound { pages()?.firstOrNull { it.view != null } }.onFilterSelected(FilterNames.WARM)
        // The restored sheet's filterInfo must hold the pick; a recreated page that lost its link
        // to the sheet would leave it unchanged.
        assertEquals(FilterNames.WARM, filtersMenuBottomSheet(fragments)!!.filterInfo.filterName)
    }

    /**
     * Shifts of 0, 8 and 16 pick the blue, green and red bytes of an ARGB int; alpha is not
     * compared. Each channel may differ by up to 7, so 0xFF804020 and 0xFF854526 count as the same
     * colour.
     */
    private fun assertSameColor(expected: Int, actual: Int) =
        assertTrue("${Integer.toHexString(actual)} is not ${Integer.toHexString(expected)}", (0..16 step 8).all { abs((expected shr it and 0xFF) - (actual shr it and 0xFF)) < 8 })

    /** The media picker that the editor opened: the gallery's [thumbnail] (the first photo) is tapped, then Done; the editor gets the pick. */
    private fun EditActivity.pickGalleryPhoto(thumbnail: Int = 1) {
        // Grants the media read permissions before the picker opens, so the picker can list the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Waits until the editor has asked for the picker through startActivityForResult, and
        // keeps that intent to deliver the result back later.
        val pickerIntent = awaitFound {
            shadowOf(this).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PickerActivity::class.java.name }
        }
        val picker = open(pickerIntent) as FragmentActivity
        // The gallery's items (after the camera's) in the media store's order: the clip, the photo, the landscape photo.
        val thumbnails = awaitFound {
            picker.findViewById<RecyclerView>(R.id.media_items)
                ?.let { grid -> (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(R.id.thumbnail) } }
                ?.takeIf { it.size > thumbnail }
        }
        tapCenter(thumbnails[thumbnail])
        tapText(picker.window.decorView, "Done")
        // The picker's result is only final once it is finishing, so the result code and intent
        // are read after that.
        await { picker.isFinishing }
        // Robolectric does not deliver results between activities, so the picker's result is
        // passed to the editor by hand.
        shadowOf(this).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /**
     * Builds a menu item with the given id and label, 0 as its third argument and available set to
     * true, and passes it to the callback.
     */
    private fun EditActivity.clickMenuItem(id: String, text: Int) =
        binding.actionButtonMenu.callback!!.onItemClicked(ProjectBottomButtonMenuItemData(id, text, 0, available = true))

    /**
     * Adds a text with the text tool, types [text], does [inTool] while the tool is open and closes it; the page's one
     * text box.
     */
    private fun EditActivity.addText(text: String, inTool: () -> Unit = {}): UnfoldEditTextContainer {
        clickMenuItem("text", R.string.editor_pro_text)
        // Typing must wait until the tool is open, because editingText is only set once the text
        // tool shows.
        await { textToolsView?.isOpened() == true }
        editingText!!.setText(text)
        inTool()
        // Back closes the text tool, which leaves the typed text in its box on the page.
        onBackPressedDispatcher.onBackPressed()
        // A Carousel editor has a carousel page fragment, and the other formats have a current
        // page. single fails if no box or more than one box has this text.
        return (carouselPageFragment ?: currentPage)!!.container!!.children().filterIsInstance<UnfoldEditTextContainer>()
            .single { it.editText!!.text.toString() == text }
    }

    /** Save, then the export screen's "To device": the [pages] images that the device's gallery gets. */
    private fun EditActivity.saveToDevice(mediaStore: MediaStoreProvider, pages: Int): List<MediaStoreProvider.Item> {
        tapCenter(binding.btnSave)
        // Save opens the export screen as a dialog window.
        val exportScreen = awaitDialogWindow()
        val sheet = exportScreen.requireViewById<View>(ExportR.id.options_container)
        // Waits until the options sheet has fully risen, since a tap during its entry would miss.
        await({ texts(exportScreen) }) { "To device" in texts(exportScreen) && sheet.translationY == 0f }
        tapText(exportScreen, "To device")
        // Items with an id of 3 or less, and items still pending, are left out, so only finished
        // images from this export count.
        val saved = { mediaStore.items.filter { it.id > 3 && !it.pending } }
        // Waits for at least the expected count, then asserts the exact count, so extra images
        // also fail the test.
        await({ mediaStore.items.map { it.name } }) { saved().size >= pages }
        return saved().also { assertEquals(pages, it.size) }
    }

    /** The editor's first-start tour over a page, which the first taps go to: each of its tips is tapped away. */
    private fun EditActivity.tapThroughTour() {
        val tips = { views<OnBoardAnnouncementSurface>(binding.onBoardingSurface).filter { it.isShown && it.width > 0 } }
        // First waits until at least one tip shows, so a tour that has not appeared yet is not
        // taken as done.
        await({ texts(binding.onBoardingSurface) }) { tips().isNotEmpty() }
        // Each poll taps every visible tip and passes only when none are left, which works through
        // tips that appear one after another.
        await({ texts(binding.onBoardingSurface) }) { tips().onEach(::tapCenter).isEmpty() }
    }

    private fun openEditor(): Pair<EditActivity, Int> {
        val editor = open(startFormat("Carousel")) as EditActivity
        // Waits until the carousel page is shown; on timeout the project's type is reported.
        await({ Stories.byId(editor.intent.getIntExtra("STORY_ID", -1))?.projectType }) { editor.carouselPageFragment?.container?.isShown == true }
        val project = Stories.byId(editor.intent.getIntExtra("STORY_ID", -1))!!
        // Pairs the editor with the id of its first page, the one with the lowest orderNumber.
        return editor to project.storyItemsList().minBy { it.orderNumber }.id
    }

    /**
     * Lists a group's direct children only; views nested deeper are not included.
     */
    private fun android.view.ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // One server runs for the whole class, and every test's content comes from it.
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun endServer() = StandIn.end()
    }
}
