/*
 * Drives the export screen's view model, the options provider, the tab builder and the preview
 * references under Robolectric, then checks what each one produces. One options provider serves
 * every test. It is built over a data loader whose three dispatchers are all Unconfined, so the
 * loader's coroutines run inline on the calling thread. Each view model gets ScreenFirstLoaded and
 * then an idle of the main looper, so its state has settled before any assertion reads it. Export
 * progress and results are passed straight to handleExportState, and the commands this produces
 * are read from commandFlow under a timeout.
 */
package com.torlavio.unfold.export

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.export.helper.ShareHelper
import com.torlavio.unfold.export.option.DeviceExportOption
import com.torlavio.unfold.export.option.OtherAppsExportOption
import com.torlavio.unfold.export.option.PdfExportOption
import com.torlavio.unfold.export.option.data.ExportOptionsDataLoader
import com.torlavio.unfold.export.option.provider.ExportOptionsProvider
import com.torlavio.unfold.export.preview.MultipleViewsExportPreviewReferences
import com.torlavio.unfold.export.preview.PreviewPageKey
import com.torlavio.unfold.export.preview.PreviewType
import com.torlavio.unfold.export.share.ShareType
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.export.tab.builder.HeadlessTabBuilder
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The export screen's rules: its states through an export, the options offered and the preview's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportScreenTest {

    /**
     * Robolectric's application context, which the data loader and the preview Views need.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every dispatcher is Unconfined, so a coroutine the loader launches starts on the caller's
     * thread instead of a pool, and the tests stay synchronous.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    /**
     * Options come from the loader, which is given the app's ShareHelper.
     */
    private val provider = ExportOptionsProvider(ExportOptionsDataLoader(context, ShareHelper, dispatchers))
    /**
     * A single-page preview with the other two config values null; the tests derive their variants
     * with copy.
     */
    private val config = ExportScreenConfig(PreviewType.Single, null, null)

    /**
     * Sends the first-load interaction and then runs everything queued on the main looper; without
     * the idle, state may still show its value from before the load.
     */
    private fun loadedViewModel(config: ExportScreenConfig, tabs: ExportTabsConfig) = ExportScreenViewModel().apply {
        interact(ExportScreenInteraction.ScreenFirstLoaded(config, tabs))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstLoadExpandsThePreviewOnlyForSeveralPagesWithoutTabs() {
        val headless = ExportTabsConfig.HeadlessTab(emptyList())
        // A single page stays INSTALLED even with no tabs.
        assertEquals(ExportScreenPreviewState.INSTALLED, loadedViewModel(config, headless).state.value?.previewState)
        val triple = config.copy(previewType = PreviewType.Triple())
        // Three pages in a headless tab is the only case here that gives EXPANDED.
        assertEquals(ExportScreenPreviewState.EXPANDED, loadedViewModel(triple, headless).state.value?.previewState)
        // The same three pages with icon-and-text tabs stay INSTALLED, so the preview expands only
        // when there are several pages and no tabs.
        assertEquals(
            ExportScreenPreviewState.INSTALLED,
            loadedViewModel(triple, ExportTabsConfig.IconAndTextTabs(emptyList())).state.value?.previewState,
        )
    }

    @Test
    fun exportReportsProgressThenOpensThePdfAndClosesThePreview() = runBlocking {
        val viewModel = loadedViewModel(config, ExportTabsConfig.HeadlessTab(emptyList()))
        val pdf = provider.pdf(isAvailable = true)

        // Progress arrives as a fraction and is kept in thousandths: 0.4567 × 1000 = 456.7, which
        // the state reports as 457.
        viewModel.handleExportState(pdf, UnfoldMediaExporter.State.Exporting(0.4567f))
        assertTrue(viewModel.state.value!!.isExporting)
        assertEquals(457, viewModel.state.value!!.exportingProgress)

        viewModel.handleExportState(pdf, UnfoldMediaExporter.State.Success(listOf("a.pdf", "b.pdf")))
        val state = viewModel.state.value!!
        // The result keeps the option used and every path, in order.
        assertEquals(ExportScreenResultState.Success(pdf, listOf("a.pdf", "b.pdf")), state.resultState)
        // Success sets the preview back to INITIAL and clears isExporting.
        assertEquals(ExportScreenPreviewState.INITIAL, state.previewState)
        assertFalse(state.isExporting)
        // The command opens the last path, b.pdf, not the first; the timeout makes the test fail
        // instead of hang if no command is emitted.
        assertEquals(ExportScreenCommand.OpenPdfReader("b.pdf"), withTimeout(1000) { viewModel.commandFlow.first() })
    }

    @Test
    fun failedExportKeepsItsCause() = runBlocking {
        val viewModel = loadedViewModel(config, ExportTabsConfig.HeadlessTab(emptyList()))
        val cause = IllegalStateException("disk")
        viewModel.handleExportState(provider.device(), UnfoldMediaExporter.State.Error(cause))
        assertEquals(ExportScreenResultState.Failure(cause), viewModel.state.value?.resultState)
        // A failed export reports zero progress.
        assertEquals(0, viewModel.state.value?.exportingProgress)
    }

    @Test
    fun tabsLeaveOutOptionsThatAreNotAvailable() = runBlocking {
        // No social app is installed here, and PDF is not offered for this template.
        val tab = HeadlessTabBuilder()
            .addOption(provider.device(isMultiplePages = true))
            .addOptionIfAvailable(provider.instagram(ShareType.STORY, isVideo = true))
            .addOptionIfAvailable(provider.tiktok(isVideo = true))
            .addOptionIfAvailable(provider.pdf(isAvailable = false))
            .addOptionIfAvailable(provider.webStory(ShareType.POST, isEnabled = true))
            .addOptionIfAvailable(provider.plannerGrid(ShareType.STORY))
            .addOption(provider.otherApps())
            .build()
        // Only the two options added through addOption remain, so every option passed to
        // addOptionIfAvailable was unavailable here.
        assertEquals(listOf(DeviceExportOption::class, OtherAppsExportOption::class), tab.exportOptions.map { it::class })
        // isMultiplePages = true carries into the device option as includeAllPages.
        assertTrue(tab.exportOptions.first().includeAllPages)
        // A web story shared as STORY is available, while the POST one above was dropped, so
        // availability depends on the share type.
        assertTrue(provider.webStory(ShareType.STORY, isEnabled = true).isAvailable)
        assertTrue(provider.plannerSchedule(ShareType.POST).isAvailable)
        // Turning isEnabled off makes the web story unavailable even as STORY.
        assertFalse(provider.webStory(ShareType.STORY, isEnabled = false).isAvailable)
        // With isAvailable true, pdf yields a PdfExportOption.
        assertTrue(provider.pdf(isAvailable = true) is PdfExportOption)
    }

    @Test
    fun previewTypeFollowsTheNeighboursThatHaveViews() {
        // Registers a View for the centre page and for each given key, then always adds FAR_LEFT
        // with a null View; no expected type below counts FAR_LEFT, so a key without a view is not
        // a neighbour.
        fun type(vararg keys: PreviewPageKey): PreviewType = keys
            .fold(MultipleViewsExportPreviewReferences.Builder(View(context))) { builder, key ->
                builder.addPreviewReference(key, View(context))
            }
            .addPreviewReference(PreviewPageKey.FAR_LEFT, null)
            .build()
            .previewType()

        // No neighbours gives Single.
        assertEquals(PreviewType.Single, type())
        // A right neighbour alone reads left to right; a left neighbour alone reads right to left.
        assertEquals(PreviewType.Double(PreviewType.Direction.LTR), type(PreviewPageKey.RIGHT))
        assertEquals(PreviewType.Double(PreviewType.Direction.RTL), type(PreviewPageKey.LEFT))
        // Neighbours on both sides give Triple with its default direction.
        assertEquals(PreviewType.Triple(), type(PreviewPageKey.LEFT, PreviewPageKey.RIGHT))
        // RIGHT plus FAR_RIGHT is also three pages, but all on one side, so they run left to right
        // from the centre.
        assertEquals(
            PreviewType.Triple(PreviewType.Direction.LTR),
            type(PreviewPageKey.RIGHT, PreviewPageKey.FAR_RIGHT),
        )
    }
}
