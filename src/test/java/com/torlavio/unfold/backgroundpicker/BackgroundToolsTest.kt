/*
 * Each test builds the real component on Robolectric's application context with fakes for its
 * collaborators, drives it, then idles the main looper so queued work finishes before the
 * assertions. The eye-drop tests use real SharedPreferences through RecentColorStore, so a second
 * view model reads what the first one stored. The background removal tests set connectivity
 * through shadows and run every dispatcher on Main.immediate. Their effects are observed through a
 * fake repository that records the URIs it receives and a tracker that records event names.
 */
package com.torlavio.unfold.backgroundpicker

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropInteraction
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropViewModel
import com.torlavio.unfold.backgroundpicker.eyedrop.RecentColorStore
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalRepository
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalViewModel
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BackgroundRemovalTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The background tools: the palette's opacity, the eye drop's recent colours and the background
 * removal's cutout rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundToolsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every store uses the same preferences file, so stores built within one test share their
     * saved colours.
     */
    private fun recentColorStore() =
        RecentColorStore(context.getSharedPreferences("eye_drop_test", Context.MODE_PRIVATE), Gson())

    @Test
    fun eyeDropKeepsFiveRecentColorsNewestFirstWithoutRepeats() {
        val viewModel = EyeDropViewModel(recentColorStore())
        // After five picks the list is 5, 4, 3, 2, 1; picking 3 again moves it to the front (3, 5,
        // 4, 2, 1) rather than adding it twice; picking 6 then makes six distinct colours, so the
        // oldest, 1, is dropped, giving 6, 3, 5, 4, 2.
        listOf(0xFF000001, 0xFF000002, 0xFF000003, 0xFF000004, 0xFF000005, 0xFF000003, 0xFF000006)
            .forEach { viewModel.interact(EyeDropInteraction.EyeDropColorSelected(it.toInt())) }
        // The recent list is only read after the work queued on the main looper has run.
        ShadowLooper.idleMainLooper()

        // Colours are stored and shown as "#AARRGGBB" strings.
        val expected = listOf("#FF000006", "#FF000003", "#FF000005", "#FF000004", "#FF000002")
        assertEquals(expected, viewModel.recentColorsDataSource.value)
        // A new picker starts from the stored colours.
        assertEquals(expected, EyeDropViewModel(recentColorStore()).recentColorsDataSource.value)
    }

    @Test
    fun paletteKeepsTheChosenOpacityForColorsFromTheSquare() {
        val palette = ColorPalettePickerView(context)
        val reported = mutableListOf<Int>()
        palette.onColorChanged = { reported += it }
        // Alpha 0x80 with red.
        palette.currentColor = 0x80FF0000.toInt()

        // The saturation square reports opaque blue, but the palette keeps the current alpha 0x80
        // and takes only the RGB, giving 0x800000FF, which is also what onColorChanged receives.
        palette.binding.paletteSaturation.onColorChanged(Color.BLUE)

        assertEquals(0x800000FF.toInt(), palette.currentColor)
        assertEquals(0x800000FF.toInt(), reported.last())
    }

    /**
     * Reports a fixed remaining usage, and records each image it is asked to cut out before
     * returning the same cutout URI.
     */
    private class FakeRepository(private val remaining: Int) : BackgroundRemovalRepository {
        val removed = mutableListOf<Uri>()
        override suspend fun removeBackground(imageUri: Uri): Result<Uri> {
            removed += imageUri
            return Result.success(Uri.parse("file:///cutout.png"))
        }
        override suspend fun getRemainingUsage(): Result<Int> = Result.success(remaining)
        override suspend fun flushCache(): Result<Unit> = Result.success(Unit)
    }

    private class RecordingTracker : BackgroundRemovalTracker {
        val events = mutableListOf<String>()
        override fun userTapsAttributionLink() { events += "attribution" }
        override fun userSlidesToCutOutMedia() { events += "cut" }
        override fun userFinishesCuttingOutMedia() { events += "finish" }
    }

    /**
     * Main.immediate runs launched work at once when already on the main thread; anything else is
     * queued on the main looper until idleMainLooper runs it.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io: CoroutineDispatcher = Dispatchers.Main.immediate
        override val main: CoroutineDispatcher = Dispatchers.Main.immediate
        override val default: CoroutineDispatcher = Dispatchers.Main.immediate
    }

    /**
     * Reported errors are dropped so they cannot fail a test.
     */
    private val errorReporter = object : ErrorReporter {
        override fun e(tag: String, throwable: Throwable) = Unit
        override fun addBreadcrumb(message: String) = Unit
    }

    /**
     * Replaces the active network's capabilities; offline is a capability set with nothing added,
     * online has INTERNET.
     */
    private fun setOnline(online: Boolean) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * The view model is initialized and the looper idled before it is returned, so the startup
     * usage read has finished by the time tests look at state.
     */
    private fun removalViewModel(repository: BackgroundRemovalRepository, tracker: RecordingTracker) =
        BackgroundRemovalViewModel(context, repository, errorReporter, dispatchers, DebugStoreKit(), tracker)
            .also {
                it.initialize()
                ShadowLooper.idleMainLooper()
            }

    @Test
    fun backgroundRemovalSpendsACutoutThenOffersTheUpsellToAFreeUser() {
        setOnline(true)
        val repository = FakeRepository(remaining = 1)
        val tracker = RecordingTracker()
        val viewModel = removalViewModel(repository, tracker)
        // The usage count comes from the repository, and the controls stay off until an image is
        // picked.
        assertEquals(1, viewModel.state.remainingCutouts)
        assertFalse(viewModel.state.controlsEnabled)

        val image = Uri.parse("file:///photo.png")
        viewModel.onImagePicked(image)
        viewModel.onRemoveBackgroundClicked()
        ShadowLooper.idleMainLooper()

        // The picked image was sent exactly once, the count fell from 1 to 0, and only the "cut"
        // event was tracked.
        assertEquals(listOf(image), repository.removed)
        assertEquals(0, viewModel.state.remainingCutouts)
        assertEquals(Uri.parse("file:///cutout.png"), viewModel.state.processedImageUri)
        assertFalse(viewModel.state.isProcessing)
        assertEquals(listOf("cut"), tracker.events)

        // No cutout left: a free user is offered the upsell and nothing is sent.
        viewModel.onRemoveBackgroundClicked()
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.state.isShowingUpsell)
        assertEquals(1, repository.removed.size)
    }

    @Test
    fun backgroundRemovalOfflineShowsTheNetworkErrorAndReadsNoUsage() {
        setOnline(false)
        val viewModel = removalViewModel(FakeRepository(remaining = 3), RecordingTracker())

        // Offline, initialization raises the network error and remainingCutouts keeps -1, showing
        // usage was never read.
        assertTrue(viewModel.state.showNetworkErrorDialog)
        assertEquals(-1, viewModel.state.remainingCutouts)
    }
}
