/*
 * Tests ProgressiveBufferingReader and BufferingPreviewPlayer with a fake one-second ContentSource
 * and a fake Encoder in place of a real codec. The reader submits source frames, and the encoder
 * answers one buffer per submitted frame, flagging key frames. advance then returns the chunks up
 * to a given time. Each test starts a reader, waits until it stops reading, and checks the state
 * advance reports, including the errors from a failed encoder reset after a data-hash change and
 * from a failing source, which the player also exposes.
 */
package com.torlavio.unfold.video_template.player

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaFormat
import android.util.Size
import android.view.Surface
import com.torlavio.unfold.video_engine.util.Videos
import java.nio.ByteBuffer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TemplatePlayerTest {

    /** One second of frames; key frames at 0 and 0.5s; [failure] makes every peek an error. */
    private class Source(private val failure: Throwable? = null) : ContentSource {
        /**
         * Time of the last submitted frame. FrameEncoder clears it once the buffer is released;
         * null means there is nothing to encode.
         */
        var submitted: Duration? = null
        override fun duration() = 1.seconds
        override fun dataHash() = DataHash(1)
        override suspend fun peek(time: Duration) =
            failure?.let { ContentSource.Content.Error(it) } ?: ContentSource.Content.Some(new = true)
        override suspend fun submit(time: Duration) { submitted = time }
        override suspend fun addOutputSurface(surface: Surface) = Unit
    }

    /** Answers one encoded buffer for each submitted frame. */
    private class FrameEncoder(private val source: Source) : Encoder {
        override suspend fun dequeBuffer(): Encoder.Response {
            // Returns NoData until a frame is submitted, which ties each buffer to exactly one
            // submit.
            val time = source.submitted ?: return Encoder.Response.NoData
            // With the 10 fps format, 0 ms and 500 ms are the only key frames among the frames
            // from 0 to 1000 ms.
            val key = time == Duration.ZERO || time == 500.milliseconds
            return Encoder.Response.CodecBuffer(
                ByteBuffer.wrap(ByteArray(10)),
                if (key) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0,
                time.inWholeMicroseconds
            )
        }
        override suspend fun releaseActiveBuffer() { source.submitted = null }
        override suspend fun inputSurface() = Surface(SurfaceTexture(0))
        override fun resolvedFormat(): MediaFormat? = null
        override suspend fun reset() = Unit
        override suspend fun release() = Unit
    }

    private fun readerFactory(source: Source) =
        ProgressiveBufferingReader.Factory(object : Encoder.Factory {
            override suspend fun create(format: MediaFormat): Encoder = FrameEncoder(source)
        })

    /**
     * 10 fps spaces frames 100 ms apart, giving 11 frames from 0 ms to 1000 ms inclusive.
     */
    private val format = Videos.defaultVideoFormat(Size(64, 64), fps = 10)

    /**
     * Polls isReading every 10 ms and fails after 5 s, so a reader that never stops fails the test
     * instead of hanging it.
     */
    private suspend fun Reader.awaitStopped() = withTimeout(5_000) {
        while (isReading) delay(10)
    }

    @Test
    fun reader_buffersTheSourceAndHandsChunksFromTheLastKeyFrame() = runBlocking {
        val source = Source()
        val reader = readerFactory(source).create(source, format, 10.seconds)
        reader.start()
        reader.awaitStopped()

        // At 450 ms the chunks run from the key frame at 0 through the frame at 400 ms: 0, 100,
        // 200, 300 and 400.
        val first = reader.advance(450.milliseconds)
        assertTrue(first is Reader.State.Ready)
        assertEquals((0..4).map { it * 100L }, (first as Reader.State.Content).chunks.map { it.time.inWholeMilliseconds })

        // the frames of 0.5s..1s, from the key frame at 0.5s; the end of the content finishes
        val last = reader.advance(2.seconds)
        assertTrue(last is Reader.State.Finished)
        assertEquals((5..10).map { it * 100L }, (last as Reader.State.Content).chunks.map { it.time.inWholeMilliseconds })
        // The cursor stops at the 1 s content duration, not at the requested 2 s.
        assertEquals(1.seconds, reader.cursorTime)
        reader.release()
    }

    @Test
    fun sourceChangeWhoseResetFails_stopsTheReaderWithTheError() = runBlocking {
        val failure = IllegalStateException("reset")
        val source = Source()
        var hash = DataHash(1)
        // Delegates everything to source except dataHash, which reads the mutable hash so it can
        // change after the reader is created.
        val changing = object : ContentSource by source { override fun dataHash() = hash }
        val reader = ProgressiveBufferingReader.Factory(object : Encoder.Factory {
            override suspend fun create(format: MediaFormat): Encoder =
                object : Encoder by FrameEncoder(source) { override suspend fun reset() { throw failure } }
        }).create(changing, format, 10.seconds)
        // The hash is changed after create and before start, so the running reader sees a
        // different hash from before.
        hash = DataHash(2)
        reader.start()
        // the failed reset stops the loop instead of retrying it forever
        reader.awaitStopped()
        // The Error state carries the exact exception thrown by reset.
        assertEquals(failure, (reader.advance(100.milliseconds) as Reader.State.Error).cause)
        reader.release()
    }

    @Test
    fun sourceError_stopsTheReaderAndPutsThePlayerInError() = runBlocking {
        val failure = IllegalStateException("no frame")
        val source = Source(failure)
        val reader = readerFactory(source).create(source, format, 10.seconds)
        reader.start()
        reader.awaitStopped()
        val state = reader.advance(100.milliseconds)
        // The reader reports the source's own exception as its cause.
        assertEquals(failure, (state as Reader.State.Error).cause)
        reader.release()

        // Uses a fresh reader factory over the same failing source, at the same 64×64 size and 10
        // fps.
        val player = BufferingPreviewPlayer.Factory(readerFactory = readerFactory(source))
            .create(BufferingPreviewPlayer.PreviewSettings(resolution = Size(64, 64), frameRate = 10))
        player.prepare(Surface(SurfaceTexture(0)), source)
        // Polls the player's state until it reaches Error, with the same 5 s limit.
        withTimeout(5_000) { while (player.state.value !is Player.State.Error) delay(10) }
        assertEquals(failure, (player.state.value as Player.State.Error).cause)
        // playback needs a prepared state
        assertTrue(runCatching { player.playWhenReady(true) }.exceptionOrNull() is IllegalArgumentException)
        player.release()
        // Releasing moves the player to Released even from the error state.
        assertEquals(Player.State.Released, player.state.value)
    }
}
