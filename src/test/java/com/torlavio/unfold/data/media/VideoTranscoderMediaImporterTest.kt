package com.torlavio.unfold.data.media

import android.app.Application
import android.media.MediaFormat
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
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
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older (LiTr) video importer's checks before it transcodes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoTranscoderMediaImporterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    private fun importer(type: MediaType, available: Boolean): VideoTranscoderMediaImporter {
        val files = object : FilesRepository {
            override suspend fun isFileAvailable(path: String) = available
            override suspend fun fileSize(path: String) = 0L
        }
        val types = object : MediaTypeIdentifier<Uri> {
            override fun isValidMediaType(mediaSource: Uri) = type == MediaType.Video
            override fun mediaContentTypeOf(mediaSource: Uri) = type
        }
        val formats = object : MediaFormatFactory {
            override suspend fun createFormat(src: MediaSource): MediaFormat? = null
        }
        val tracker = object : UserMediaInsightsTracker {
            override fun userVideoTranscoding(
                videoCodec: String?, audioCodec: String?, audioSampleRate: Int?, mimeType: String?, resolution: String?,
                frameRate: Float?, rotation: Int?, durationMs: Long?, fileSizeBytes: Long?, originSoftware: String?,
                cameraName: String?,
            ) = Unit
        }
        return VideoTranscoderMediaImporter(
            context, types, files, dispatchers, formats, formats,
            AnalyticsVideoMetadataExtractor(context, files, dispatchers), tracker, CoroutineScope(Dispatchers.Unconfined),
        )
    }

    @Test
    fun `a missing video and a file of another type end the import with their failures`() = runBlocking {
        val source = UriVideoParameters(Uri.fromFile(File(context.cacheDir, "nowhere.mp4")))
        val target = File(context.cacheDir, "out.mp4")

        val missing = importer(MediaType.Video, available = false).import(source, target).toList()
        assertTrue(missing.single() is MediaImportState.ImportFailure.NoMediaFound)

        val image = importer(MediaType.Image, available = true).import(source, target).toList()
        assertTrue(image.single() is MediaImportState.ImportFailure.InvalidMediaType)
    }
}
