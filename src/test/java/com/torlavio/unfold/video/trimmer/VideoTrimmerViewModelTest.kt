/*
 * Drives the video trimmer view model through sequences of interactions and checks its resulting
 * state, the commands it emits and the trim requests it makes. Each test builds the view model
 * over fakes: a trimmer that records its arguments in trims, a metadata extractor that returns a
 * fixed result or null, and no-op proxies for error reporting and tracking. commandsOf subscribes
 * to the command flow before it sends any interaction and idles the main looper after each one, so
 * commands emitted from main-thread work are collected in order.
 */
package com.torlavio.unfold.video.trimmer

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.util.Size
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent
import com.torlavio.unfold.media_info.MediaMetadata
import com.torlavio.unfold.media_info.MediaMetadataExtractor
import com.torlavio.unfold.media_info.VideoMetadata
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video.trimmer.tracker.InternalVideoTrimmerTracker
import java.lang.reflect.Proxy
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoTrimmerViewModelTest {

    /**
     * Builds a proxy for interface T that returns null from every call, which is enough for
     * methods returning Unit or objects; a method with a primitive return type would make the
     * proxy throw.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Unconfined dispatchers start a launched coroutine in the caller's thread, inside the call
     * that launches it, rather than queueing it.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * list; each entry holds the uri, output, start and end of one trim call.
     */
    private val trims = mutableListOf<List<Any>>()

    private fun viewModel(metadata: MediaMetadata?) = VideoTrimmerViewModel(
        dispatchers,
        silent<ErrorReporter>(),
        object : VideoTrimmer {
            override suspend fun trim(uri: Uri, output: String, start: Duration, end: Duration) {
                trims += listOf(uri.toString(), output, start, end)
            }
        },
        object : MediaMetadataExtractor<Uri> {
            override suspend fun loadMetadata(input: Uri) = metadata
            override fun loadVideoThumbnails(input: Uri, thumbnailSampleSize: Int): Flow<Bitmap> = emptyFlow()
        },
        silent<InternalVideoTrimmerTracker>(),
    )

    // 8 s to 14 s of a clip, without presets.
    private val params = VideoTrimmerParams(
        videoUri = "file:///clip.mp4",
        transcodedOutput = "/out/trimmed.mp4",
        startingTimeUs = 8_000_000,
        endingTimeUs = 14_000_000,
        maxAllowedVideoDuration = 30.seconds,
        minAllowedVideoDuration = 1.seconds,
        presetsParams = DurationPresetParams.NONE,
        productArea = "video-editor",
    )

    private fun commandsOf(viewModel: VideoTrimmerViewModel, vararg interactions: VideoTrimmerInteraction) =
        runBlocking {
            val commands = mutableListOf<ViewCommand>()
            // Because it is launched with Unconfined, the collector subscribes at once, before the
            // first interaction, so no command sent later is missed.
            val collector = launch(Dispatchers.Unconfined) { viewModel.commandFlow.collect { commands += it } }
            interactions.forEach {
                viewModel.interact(it)
                // Runs whatever the interaction posted to the main looper before the next
                // interaction is sent.
                shadowOf(Looper.getMainLooper()).idle()
            }
            // collect never completes on its own, so the collector must be cancelled for
            // runBlocking to return.
            collector.cancel()
            commands
        }

    @Test
    fun aSelectionPastTheVideoEndSlidesBackAndIsTrimmedOnDismissal() {
        // Trace: the 8–14 s selection is 6 s long and ends past the 10 s video, so the end becomes
        // 10 s and the start 10 - 6 = 4 s, which is 4_000_000 to 10_000_000 µs as asserted below.
        val viewModel = viewModel(VideoMetadata(10.seconds, Size(1080, 1920)))

        val commands = commandsOf(
            viewModel,
            VideoTrimmerInteraction.ScreenFirstShown(params),
            VideoTrimmerInteraction.OnPrepareDismissal,
        )

        // The 6 s selection keeps its length and ends at the video's end.
        val preview = viewModel.state.value!!.videoPreviewState
        assertEquals(4_000_000L, preview.startingTimeUs)
        assertEquals(10_000_000L, preview.endingTimeUs)
        assertEquals(Size(1080, 1920), preview.resolution)
        assertEquals(listOf(listOf<Any>("file:///clip.mp4", "/out/trimmed.mp4", 4.seconds, 10.seconds)), trims)
        assertTrue(VideoTrimmerCommand.NotifyVideoTrimmed("/out/trimmed.mp4", 4.seconds, 10.seconds) in commands)
        assertEquals(VideoTrimmerCommand.Dismiss, commands.last())
    }

    @Test
    fun aMovedWindowIsTrimmedToItsOwnEnd() {
        // A 20 s video fits the first 8–14 s selection unchanged, so only the moved window decides
        // the trim.
        val viewModel = viewModel(VideoMetadata(20.seconds, Size(1080, 1920)))

        commandsOf(
            viewModel,
            VideoTrimmerInteraction.ScreenFirstShown(params),
            VideoTrimmerInteraction.OnStopTrimming(VideoSegmentWindowComponent.WINDOW, 2.seconds, 8.seconds),
            VideoTrimmerInteraction.OnPrepareDismissal,
        )

        // The 6 s window moved to 2–8 s is trimmed there, not to 2 s plus the first end, 14 s.
        assertEquals(listOf(listOf<Any>("file:///clip.mp4", "/out/trimmed.mp4", 2.seconds, 8.seconds)), trims)
    }

    @Test
    fun anUnreadableVideoIsReportedAndTheSheetDismissed() {
        // A null from loadMetadata must end in exactly one trim error and a dismissal, with no
        // trim attempted.
        val commands = commandsOf(viewModel(metadata = null), VideoTrimmerInteraction.ScreenFirstShown(params))

        val error = commands.filterIsInstance<VideoTrimmerCommand.NotifyVideoTrimError>().single()
        assertTrue(error.cause is FailedToPullVideoMetadataException)
        assertEquals(VideoTrimmerCommand.Dismiss, commands.last())
        assertTrue(trims.isEmpty())
    }

    @Test
    fun paramsWithoutAnOutputToTranscodeIntoAreRefused() {
        val commands = commandsOf(
            viewModel(VideoMetadata(10.seconds, Size(1080, 1920))),
            VideoTrimmerInteraction.ScreenFirstShown(params.copy(transcodedOutput = null)),
        )

        val error = commands.filterIsInstance<VideoTrimmerCommand.NotifyVideoTrimError>().single()
        assertTrue(error.cause is InvalidParamsException)
        assertEquals(VideoTrimmerCommand.Dismiss, commands.last())
    }
}
