/*
 * Checks the LiTr importer's early failures, and the adapter that picks it or the V2 importer by a
 * remote config flag. Each importer is built from small fakes: a file repository with a fixed
 * availability, a type identifier with a fixed media type, a no-op tracker, and format factories
 * that count their calls and return null. The adapter test tells which pipeline ran from those
 * counts. With the flag off the old factory reaches 2 calls, and after the flag is set the new one
 * does too.
 */
package com.torlavio.unfold.data.media

import android.app.Application
import android.media.MediaFormat
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.config.RemoteConfig
import com.torlavio.unfold.domain.file.FilesRepository
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.UserMediaInsightsTracker
import com.torlavio.unfold.video_engine.util.MediaFormatFactory
import com.torlavio.unfold.video_engine.util.MediaSource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older (LiTr) video importer's checks before it transcodes, and the adapter that picks a pipeline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoTranscoderMediaImporterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Unconfined dispatchers run the importers' coroutines on the test thread inside runBlocking.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /** Counts the formats asked of it: each pipeline asks its own for the video and the audio format. */
    private class CountingFormats : MediaFormatFactory {
        var calls = 0
        /**
         * Returning null means no format is made; the tests read only how often it was asked.
         */
        override suspend fun createFormat(src: MediaSource): MediaFormat? {
            calls++
            return null
        }
    }

    /**
     * Every path gets the fixed availability and a size of 0.
     */
    private fun files(available: Boolean) = object : FilesRepository {
        override suspend fun isFileAvailable(path: String) = available
        override suspend fun fileSize(path: String) = 0L
    }

    private fun types(type: MediaType) = object : MediaTypeIdentifier<Uri> {
        // Only Video counts as valid, so types(Image) makes any source invalid while still
        // reporting Image as its type.
        override fun isValidMediaType(mediaSource: Uri) = type == MediaType.Video
        override fun mediaContentTypeOf(mediaSource: Uri) = type
    }

    private fun importer(
        type: MediaType,
        available: Boolean,
        formats: MediaFormatFactory = CountingFormats(),
    ): VideoTranscoderMediaImporter {
        val files = files(available)
        val types = types(type)
        val tracker = object : UserMediaInsightsTracker {
            override fun userVideoTranscoding(
                videoCodec: String?, audioCodec: String?, audioSampleRate: Int?, mimeType: String?, resolution: String?,
                frameRate: Float?, rotation: Int?, durationMs: Long?, fileSizeBytes: Long?, originSoftware: String?,
                cameraName: String?,
            ) = Unit
        }
        // The same factory fills both format slots, so a single counter gathers every request of
        // this importer.
        return VideoTranscoderMediaImporter(
            context, types, files, dispatchers, formats, formats,
            AnalyticsVideoMetadataExtractor(context, files, dispatchers), tracker, CoroutineScope(Dispatchers.Unconfined),
        )
    }

    @Test
    fun `a missing video and a file of another type end the import with their failures`() = runBlocking {
        // No file is created here, so the fakes, not the disk, decide availability and type.
        val source = UriVideoParameters(Uri.fromFile(File(context.cacheDir, "nowhere.mp4")))
        val target = File(context.cacheDir, "out.mp4")

        // single() fails on zero or several states, so exactly one NoMediaFound state must be
        // emitted.
        val missing = importer(MediaType.Video, available = false).import(source, target).toList()
        assertTrue(missing.single() is MediaImportState.ImportFailure.NoMediaFound)

        // Here the file counts as available but is typed Image, and a single InvalidMediaType
        // state is expected.
        val image = importer(MediaType.Image, available = true).import(source, target).toList()
        assertTrue(image.single() is MediaImportState.ImportFailure.InvalidMediaType)
    }

    @Test
    fun `the adapter imports through the pipeline that the remote config's flag picks`() = runBlocking {
        var newPipeline = false
        val remoteConfig = object : RemoteConfig {
            // The lambda reads newPipeline when it is called, so setting it later changes the
            // answer for the second import.
            override fun getBoolean(key: String) = key == "new_transcoding_pipeline_enabled" && newPipeline
            override fun getEnabled() = emptyList<String>()
            override fun getLong(key: String) = 0L
            override fun getString(key: String) = ""
            override fun init() = Unit
        }
        val oldFormats = CountingFormats()
        val newFormats = CountingFormats()
        val adapter = VideoTranscodingAdapterMediaImporter(
            FeatureConfigProvider(remoteConfig),
            importer(MediaType.Video, available = true, formats = oldFormats),
            VideoTranscoderV2MediaImporter(
                context, types(MediaType.Video), files(true), dispatchers, newFormats, newFormats,
            ),
        )
        val source = UriVideoParameters(Uri.fromFile(File(context.cacheDir, "clip.mp4")))
        val target = File(context.cacheDir, "imported.mp4")

        // first() takes the first emitted state and then stops collecting. The timeout fails the
        // test if nothing is emitted.
        withTimeout(10_000) { adapter.import(source, target).first() }
        // With the flag off, the old factory is asked twice and the new one never.
        assertEquals(2 to 0, oldFormats.calls to newFormats.calls)

        newPipeline = true
        withTimeout(10_000) { adapter.import(source, target).first() }
        // With the flag on, the old count stays at 2 and the new one reaches 2, so the second
        // import went only through V2.
        assertEquals(2 to 2, oldFormats.calls to newFormats.calls)
    }
}
