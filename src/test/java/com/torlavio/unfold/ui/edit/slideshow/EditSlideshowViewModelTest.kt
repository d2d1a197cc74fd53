/*
 * Runs EditSlideshowViewModel over the app's ORMLite repositories on a Robolectric database, with
 * every dispatcher but main set to Dispatchers.Unconfined. openedOnAPage seeds a template with one
 * media slot, a story page and optionally a field in that slot. It then starts collecting
 * commandFlow into the shared commands list, initializes the editor and loads the page. run clears
 * that list, sends one interaction and pumps the main looper until an expected command shows up,
 * returning everything sent in between. Each test checks the last command, the stored rows and the
 * tracked event names, and the database helper is closed after every test.
 */
package com.torlavio.unfold.ui.edit.slideshow

import android.app.Application
import android.os.Looper
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.config.RemoteConfig
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.animation.AnimationRepositoryOrmLiteImpl
import com.torlavio.unfold.data.element.ElementRepositoryOrmLiteImpl
import com.torlavio.unfold.data.page.PageRepositoryOrmLiteImpl
import com.torlavio.unfold.data.slideshow.SlideEditRepositoryOrmLiteImpl
import com.torlavio.unfold.data.template.TemplateRepositoryOrmLiteImpl
import com.torlavio.unfold.data.widgets.PageWidgetRepositoryOrmLiteImpl
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.LoadTemplateInfoUseCase
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase
import com.torlavio.unfold.domain.purchase.products.PurchaseProductRepository
import com.torlavio.unfold.domain.slideshow.media.CreateNewWidgetForSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.media.DeleteMediaSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.media.ExportMediaSlideshowVideoUseCase
import com.torlavio.unfold.domain.slideshow.media.LoadSlideImageBitmapFromPathUseCase
import com.torlavio.unfold.domain.slideshow.media.SaveMediaSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.media.SaveSlidesUseCase
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.internal.implementation.UnfoldSlideshowTracker
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowCommand
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowInteraction
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowResult
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowViewModel
import com.torlavio.unfold.util.export.slideshow.SlideFileExportParameters
import com.torlavio.unfold.util.export.slideshow.SlideshowExportParametersFactory
import com.torlavio.unfold.util.export.slideshow.SlideshowExportingStatus
import com.torlavio.unfold.util.export.slideshow.SlideshowVideoExportParameters
import com.torlavio.unfold.util.export.slideshow.SlideshowVideoExporter
import com.torlavio.unfold.util.template_animation.TemplateAnimationTreeFactory
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.views.UnfoldPageContainer
import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The slideshow editor over a page of the app's database: a slot picked on the loaded page becomes the slideshow
 * widget, which a save exports and a delete drops; a slot that holds a template video can't be picked.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class EditSlideshowViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The one database helper that every repository and seeding step writes through; close()
     * releases it after each test.
     */
    private val dbHelper = DatabaseHelper.getInstance(context)
    /**
     * Unconfined runs repository work in whichever thread calls it instead of handing it to a
     * pool.
     */
    private val io = Dispatchers.Unconfined
    private val widgets = PageWidgetRepositoryOrmLiteImpl(dbHelper, io)
    /**
     * The slide repository is handed a slides folder under the app's files directory.
     */
    private val slides = SlideEditRepositoryOrmLiteImpl(dbHelper, File(context.filesDir, "slides"), io)
    private val elements = ElementRepositoryOrmLiteImpl(dbHelper, io, AnimationRepositoryOrmLiteImpl(dbHelper, io))
    /**
     * Names of tracked slideshow events in the order sent; never cleared, so it covers the whole
     * test.
     */
    private val tracked = mutableListOf<String?>()
    /**
     * Written by the collector coroutine and read from the test thread, so the list is
     * synchronized and every read that iterates it holds its lock.
     */
    private val commands: MutableList<ViewCommand> = Collections.synchronizedList(mutableListOf())

    @After
    fun close() = dbHelper.close()

    /**
     * The same proxy builder as elsewhere: each call returns answer(method name), arguments
     * ignored.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun viewModel(): EditSlideshowViewModel {
        // Only main stays a real dispatcher, so main-thread work waits in the main looper until
        // pumpUntil idles it.
        val dispatchers = object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Main
            override val default = Dispatchers.Unconfined
        }
        // The exporter encodes with MediaCodec, which doesn't run here: it reports a finished video.
        val exporter = object : SlideshowVideoExporter {
            override suspend fun export(slideshowData: SlideshowVideoExportParameters, outputFilePath: String) =
                flowOf(SlideshowExportingStatus.Success)
        }
        // Gives the same export parameters whatever the slides, so the export never depends on the
        // picked images.
        val exportParameters = object : SlideshowExportParametersFactory<SlideFileExportParameters> {
            override suspend fun createSlideshow(slideshowInput: SlideFileExportParameters) =
                SlideshowVideoExportParameters(1_000, Size(1080, 1920), 30, emptyList())
        }
        // The page repository's feature config answers false to every call.
        val pages = PageRepositoryOrmLiteImpl(dbHelper, io, answering<RemoteFeatureConfigProvider> { false })
        val purchases = object : PurchaseProductRepository {
            override suspend fun loadPurchasedProductIds() = emptySet<String>()
        }
        // The watermark flag is off, so the rule asks nothing else.
        val watermark = IsWatermarkRequiredUseCase(
            LoadTemplateInfoUseCase(answering<DiscoveryTemplateRepository> { error(it) }),
            LoadPurchasedProductsUseCase(purchases),
            ResolveProductQueryIdUseCase(),
            FeatureConfigProvider(answering<RemoteConfig> { if (it == "getBoolean") false else error(it) }),
            answering<StoreKit> { error(it) },
        )
        // Saving, exporting, slide storage and deletion all share the widgets and slides
        // repositories that the tests read back.
        return EditSlideshowViewModel(
            TemplateRepositoryOrmLiteImpl(dbHelper, io, elements),
            elements,
            pages,
            widgets,
            SaveMediaSlideshowUseCase(
                widgets,
                ExportMediaSlideshowVideoUseCase(exporter, exportParameters, context),
                SaveSlidesUseCase(widgets, slides)
            ),
            LoadSlideImageBitmapFromPathUseCase(io, context),
            DeleteMediaSlideshowUseCase(widgets, slides),
            CreateNewWidgetForSlideshowUseCase(elements, pages, widgets),
            TemplateAnimationTreeFactory(dispatchers),
            UnfoldSlideshowTracker { tracked += it.name?.value },
            dispatchers,
            watermark,
        )
    }

    /** A page of template "tpl_1" with one media slot "m1" (holding a widget of [slotType] if given), opened and loaded. */
    private fun openedOnAPage(slotType: FieldType? = null): EditSlideshowViewModel {
        // The template is stored first so the element and page can refer to it.
        val template = Template().apply {
            id = "tpl_1"
            themeColor = "#FFFFFFFF"
        }.also { dbHelper.templateDao().createOrUpdate(it) }
        // The template's only element: a media slot whose field id m1 is what the tests select.
        dbHelper.elementDao().createOrUpdate(Element().apply {
            id = "tpl_1_m1"
            fieldId = "m1"
            type = ElementType.media
            this.template = template
        })
        // Each call stores its own story and a page of template tpl_1 on it.
        val story = Story("slideshow").also { dbHelper.storyDao().create(it) }
        val page = StoryItem(1, "tpl", "tpl_1", "#FFFFFFFF", story).also { dbHelper.storyItemDao().create(it) }
        // With a slotType, the page already holds a field in slot m1 of that type, which the VIDEO
        // test uses.
        slotType?.let { dbHelper.storyItemFieldDao().create(StoryItemField(1, it, page).apply { fieldId = "m1" }) }
        val viewModel = viewModel()
        // Unconfined starts the collector in this thread, so it subscribes before the interactions
        // below send anything, and it keeps appending to commands for as long as the flow emits.
        GlobalScope.launch(Dispatchers.Unconfined) { viewModel.commandFlow.collect { commands += it } }
        // The editor is initialized with the stored page's id, a portrait story ratio and the
        // template id before the page is loaded.
        viewModel.interact(EditSlideshowInteraction.InitializeComponent(page.id, AspectRatio.PORTRAIT_STORY, "tpl_1"))
        viewModel.interact(EditSlideshowInteraction.LoadPage(UnfoldPageContainer(context), Size(1080, 1920)))
        // Loading completes asynchronously, so the looper is pumped until isPageLoaded turns true.
        pumpUntil { viewModel.slideshowEditorState.value?.isPageLoaded == true }
        return viewModel
    }

    /**
     * Idles the main looper, checks done, then sleeps 20 ms, for up to 10 s (about 500 rounds at
     * most), then throws so a stalled editor fails the test instead of hanging it.
     */
    private fun pumpUntil(done: () -> Boolean) {
        val by = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < by)
        error("The editor didn't get there in time")
    }

    /** The commands sent since the editor was opened, once [sent] is among them. */
    private fun EditSlideshowViewModel.run(interaction: EditSlideshowInteraction, sent: (ViewCommand) -> Boolean): List<ViewCommand> {
        // Only commands sent from here on count, so last() in the tests is this interaction's
        // final command.
        commands.clear()
        interact(interaction)
        // Iterating the synchronized list needs its lock, held here around any.
        pumpUntil { synchronized(commands) { commands.any(sent) } }
        // A copy taken under the lock, so later emissions can't change what the test asserts on.
        return synchronized(commands) { commands.toList() }
    }

    /**
     * Two media slides plus the add tile, as the sheet hands them over.
     */
    private val picked = listOf(
        SlideState(SlideType.Media, mediaPath = "/slides/a.jpg"),
        SlideState(SlideType.Media, mediaPath = "/slides/b.jpg"),
        SlideState(SlideType.Add),
    )

    @Test
    fun savingAPickedSlotLeavesWithTheSlideshowAndIsTracked() {
        val viewModel = openedOnAPage()
        // Picking slot m1 on page 1 creates the slideshow widget; the fill command shows that the
        // pick took effect.
        viewModel.run(EditSlideshowInteraction.SlideshowMediaTargetSelected(1, "m1", Size(1080, 1920))) {
            it is EditSlideshowCommand.FillSlideshowMediaCells
        }
        // The picked slot's new widget id, read back after the selection.
        val slideshowId = requireNotNull(viewModel.slideshowEditorState.value?.slideshowId)

        val sent = viewModel.run(EditSlideshowInteraction.SaveSlideshow(picked, SlideshowSpeedPreset.Normal)) {
            it is EditSlideshowCommand.Leave
        }

        // Completed carries the widget id and the set of field ids the slideshow now fills, here
        // only m1.
        assertEquals(EditSlideshowCommand.Leave(EditSlideshowResult.Completed(slideshowId, setOf("m1"))), sent.last())
        assertTrue(dbHelper.storyItemFieldDao().queryForId(slideshowId).isSlideshow)
        // Only the two media slides are stored; the add tile gets no row.
        assertEquals(2, runBlocking { slides.allSlidesForSlideshow(slideshowId) }.size)
        // Exactly these two events in order, and since tracked is never cleared, nothing else was
        // tracked in the whole test.
        assertEquals(
            listOf("unfold_slideshow_user_views_editor", "unfold_slideshow_user_add_slideshow"),
            tracked
        )
    }

    @Test
    fun deletingASlideshowNeverSavedLeavesCancelledUntracked() {
        val viewModel = openedOnAPage()
        viewModel.run(EditSlideshowInteraction.SlideshowMediaTargetSelected(1, "m1", Size(1080, 1920))) {
            it is EditSlideshowCommand.FillSlideshowMediaCells
        }
        val slideshowId = requireNotNull(viewModel.slideshowEditorState.value?.slideshowId)

        val sent = viewModel.run(EditSlideshowInteraction.DeleteSlideshow(picked)) { it is EditSlideshowCommand.Leave }

        // Deleting before any save leaves with Cancelled rather than Completed.
        assertEquals(EditSlideshowCommand.Leave(EditSlideshowResult.Cancelled), sent.last())
        // The widget row created by the pick is gone.
        assertNull(dbHelper.storyItemFieldDao().queryForId(slideshowId))
        // Only the view event is tracked; the delete adds none.
        assertEquals(listOf("unfold_slideshow_user_views_editor"), tracked)
    }

    @Test
    fun aSlotHoldingAVideoShowsTheVideosWarning() {
        // The page starts with a VIDEO field in slot m1.
        val viewModel = openedOnAPage(FieldType.VIDEO)

        val sent = viewModel.run(EditSlideshowInteraction.SlideshowMediaTargetSelected(1, "m1", Size(1080, 1920))) {
            it == EditSlideshowCommand.ShowCannotSelectVideosWarning
        }

        // The warning is the only command sent for the pick.
        assertEquals(listOf<ViewCommand>(EditSlideshowCommand.ShowCannotSelectVideosWarning), sent)
        // No widget was created for the slot.
        assertNull(viewModel.slideshowEditorState.value?.slideshowId)
        // Opening and loading the page track nothing either, so the view event in the other tests
        // comes with a slot that can be picked.
        assertTrue(tracked.isEmpty())
    }
}
