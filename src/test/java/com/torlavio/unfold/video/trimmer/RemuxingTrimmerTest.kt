/*
 * Robolectric's shadow extractor serves the track formats and sample bytes registered for a file
 * URI. The tests expect the written output file to hold exactly those bytes, so they can compare
 * the file with what they registered. The first test calls DefaultVideoTrimmer directly. The
 * second drives LiTr's MediaTransformer on a background executor and records its listener
 * callbacks in order.
 */
package com.torlavio.unfold.video.trimmer

import android.app.Application
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.linkedin.android.litr.io.MediaRange
import com.torlavio.unfold.threading.CoroutineDispatchers
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/** The trimmers that copy or transcode a source's tracks into an MP4 file (Robolectric's extractor and muxer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemuxingTrimmerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The bytes form a repeating, non-uniform pattern, so a copy that drops or reorders bytes
     * fails the array comparison.
     */
    private val samples = ByteArray(3_000) { (it % 251).toByte() }
    private val output = File(context.cacheDir, "trimmed.mp4")

    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /**
     * Registers one track with the given format for this URI. A null format registers nothing, so
     * the extractor finds no tracks in that source.
     */
    private fun source(name: String, format: MediaFormat?): Uri {
        val uri = Uri.fromFile(File(context.cacheDir, name))
        if (format != null) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, uri, null), format, samples)
        }
        return uri
    }

    /**
     * The shadow registry and the data sources are static, so they are reset after each test to
     * keep one test's registrations out of the next.
     */
    @After
    fun tearDown() {
        ShadowMediaExtractor.reset()
        DataSource.reset()
    }

    @Test
    fun theDefaultTrimmerCopiesTheSamplesAndLeavesNothingOnFailure() = runBlocking {
        val video = source("video.mp4", MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 360))
        val trimmer = DefaultVideoTrimmer(context, dispatchers)

        // A window from 0 to 2 s is expected to yield every registered sample, so the output holds
        // exactly the source bytes.
        trimmer.trim(video, output.path, 0.seconds, 2.seconds)
        assertArrayEquals(samples, output.readBytes())

        val empty = source("empty.mp4", null)
        // The second window (2 s, 1 s) must be rejected with IllegalArgumentException, and a
        // source with no tracks must also fail.
        val failures = listOf(
            runCatching { trimmer.trim(video, output.path, 2.seconds, 1.seconds) },
            runCatching { trimmer.trim(empty, output.path, 0.seconds, 1.seconds) },
        )
        assertTrue(failures.all { it.isFailure })
        assertTrue(failures[0].exceptionOrNull() is IllegalArgumentException)
        // The file written by the first call no longer exists after the failed calls, so a failing
        // trim must leave no output behind.
        assertFalse(output.exists())
    }

    @Test
    fun theTransformerCopiesATrackWithoutTargetFormatAndReportsASourceWithoutTracks() {
        val audio = source("audio.m4a", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44_100, 2))
        val empty = source("none.m4a", null)
        val events = mutableListOf<String>()
        val listener = object : TransformationListener {
            override fun onStarted(id: String) = Unit
            override fun onProgress(id: String, progress: Float) = Unit
            override fun onCompleted(id: String, trackTransformationInfos: List<TrackTransformationInfo>) {
                events += "$id completed ${trackTransformationInfos.size}"
            }
            override fun onCancelled(id: String, trackTransformationInfos: List<TrackTransformationInfo>) {
                events += "$id cancelled"
            }
            override fun onError(id: String, cause: Throwable?, trackTransformationInfos: List<TrackTransformationInfo>) {
                events += "$id failed ${cause?.javaClass?.simpleName}"
            }
        }
        val executor = Executors.newSingleThreadExecutor()
        val transformer = MediaTransformer(context, Looper.getMainLooper(), executor)
        val options = TransformationOptions.Builder().setSourceMediaRange(MediaRange(0, 5_000_000)).build()

        // Null target video and audio formats make the transformer copy the track without
        // transcoding it. The trackless source writes to a separate file, so the copy's output
        // stays intact for the byte check.
        transformer.transform("copy", audio, output.path, null, null, listener, options)
        transformer.transform("none", empty, File(context.cacheDir, "none.mp4").path, null, null, listener, options)
        // With a single thread the two jobs run in order, and waiting for termination lets both
        // finish before the looper is drained.
        executor.shutdown()
        executor.awaitTermination(10, TimeUnit.SECONDS)
        // The main looper was passed to the transformer for its callbacks, and Robolectric runs
        // that looper only when it is idled. The events are therefore recorded here, in job order.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("copy completed 1", "none failed IllegalArgumentException"), events)
        assertArrayEquals(samples, output.readBytes())
    }
}
