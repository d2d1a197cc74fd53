/*
 * Checks how frame stream factories turn a track's purpose into a request to a narrower factory.
 * MediaContentFrameStreamFactory sends video and image content to the factory for its kind as a
 * ForAnyMediaOnDisk built from the track's window, and sends unset media to the placeholder
 * factory. VfxAssetFrameStreamFactory hands a noise texture asset to its image factory and rejects
 * a UV map. The Recording factories keep every purpose they receive and return NoStream, so the
 * assertions compare purposes and never read frames.
 */
package com.torlavio.unfold.video_template.renderer

import android.content.Context
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.video_engine.clock.MediaClock
import com.torlavio.unfold.video_engine.frame_stream.Frame
import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.util.FileMediaSource
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import com.torlavio.unfold.video_template.core.models.AssetLocation
import com.torlavio.unfold.video_template.core.models.MaskBounds
import com.torlavio.unfold.video_template.core.models.MediaMask
import com.torlavio.unfold.video_template.core.models.TimeWindow
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VfxAsset
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.core.models.VideoTrackType
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForAnyMediaOnDisk
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVfxMediaAsset
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVideoTrack
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamPurpose
import com.torlavio.unfold.video_template.renderer.file.frame_stream.MediaContentFrameStreamFactory
import com.torlavio.unfold.video_template.renderer.file.frame_stream.VfxAssetFrameStreamFactory
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrameStreamFactoryTest {

    /**
     * A stream with no frames: its clock maps each time to itself, its lifespan is unlimited, and
     * frameAt throws, so reaching frame decoding in any of these cases would fail loudly.
     */
    private object NoStream : RawFrameStream {
        override fun lifespan() = ResourceLifespan.Unlimited
        override fun clock() = MediaClock { it }
        override fun id() = "none"
        override fun frameSize() = Size(1, 1)
        override fun hasChanged(frameTime: Duration) = false
        override suspend fun frameAt(frameTime: Duration): Frame = error("no frames")
        override suspend fun install() = Unit
        override suspend fun release() = Unit
    }

    /** Records the purposes it was asked for. */
    private class Recording<P : FrameStreamPurpose> : FrameStreamFactory<P, GlResourcesHolder> {
        val purposes = mutableListOf<P>()
        /**
         * Appends before returning, so purposes keeps call order, and every call hands back the
         * same NoStream object.
         */
        override suspend fun create(purpose: P, resources: GlResourcesHolder): RawFrameStream {
            purposes += purpose
            return NoStream
        }
    }

    /**
     * Passed through to each create call; no assertion reads it.
     */
    private val resources = GlResourcesHolder(GlCanvas(), EmptyCoroutineContext)
    private val mask = MediaMask.Rectangular(MaskBounds(0f, 0f, 1f, 1f))
    /**
     * With offset 2 s and duration 3 s the track lives from 2 s to 5 s, which is the TimeRange the
     * assertions expect as lifespan.
     */
    private val window = TimeWindow(offset = 2.seconds, duration = 3.seconds)
    /**
     * Every track shares id "t", the UserInput type, z 0 and the same window, so only the content
     * decides where a purpose is routed.
     */
    private fun track(content: TrackContent) = VideoTrackState("t", VideoTrackType.UserInput, content, 0, window)

    @Test
    fun mediaContent_goesToTheFactoryOfItsKindWithTheTracksWindowAndLimit() = runBlocking {
        val videos = Recording<ForAnyMediaOnDisk>()
        val images = Recording<ForAnyMediaOnDisk>()
        val placeholders = Recording<ForVideoTrack>()
        val factory = MediaContentFrameStreamFactory(videos, images, placeholders)
        val file = File("clip.mp4")
        // The trim is expected to reach the video purpose unchanged as its last field.
        val trim = TimeWindow(1.seconds, 2.seconds)

        // The 720 resolution limit is given only here, and only the video purpose is expected to
        // carry it.
        factory.create(ForVideoTrack(track(TrackContent.Video(file, mask, trim)), resolutionLimit = 720), resources)
        factory.create(ForVideoTrack(track(TrackContent.Image(file, mask))), resources)
        val unset = ForVideoTrack(track(TrackContent.UnsetMedia(mask)))
        factory.create(unset, resources)

        // End of the range is offset plus duration: 2 s + 3 s = 5 s.
        val lifespan = ResourceLifespan.TimeRange(2.seconds, 5.seconds)
        assertEquals(listOf(ForAnyMediaOnDisk(FileMediaSource(file), lifespan, 720, trim)), videos.purposes)
        // An image purpose carries neither resolution limit nor trim, even though it shares the
        // same track window.
        assertEquals(listOf(ForAnyMediaOnDisk(FileMediaSource(file), lifespan, null, null)), images.purposes)
        // The unset purpose is forwarded as an equal ForVideoTrack and is not converted to
        // ForAnyMediaOnDisk.
        assertEquals(listOf(unset), placeholders.purposes)
    }

    @Test
    fun vfxAsset_onlyImagesMakeAStream() = runBlocking {
        val images = Recording<ForAnyMediaOnDisk>()
        val factory = VfxAssetFrameStreamFactory(ApplicationProvider.getApplicationContext<Context>(), images)
        // The effect's name plays no part in routing; the asset type passed next decides whether a
        // stream is made.
        val effectTrack = track(TrackContent.Effect("uvMap"))

        factory.create(ForVfxMediaAsset(effectTrack, VfxAsset.NoiseTexture("n", AssetLocation.DiskFile("/noise.png"))), resources)
        // single() also asserts that exactly one purpose was recorded for the noise texture.
        assertEquals(ResourceLifespan.TimeRange(2.seconds, 5.seconds), images.purposes.single().lifespan)

        val uvMap = ForVfxMediaAsset(effectTrack, VfxAsset.UvMap("uv", AssetLocation.DiskFile("/uv.json")))
        // A UV map asset makes no stream; create fails with IllegalArgumentException.
        assertTrue(runCatching { factory.create(uvMap, resources) }.exceptionOrNull() is IllegalArgumentException)
    }
}
