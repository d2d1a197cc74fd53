/*
 * Reads an image from disk, possibly downscaled, and turns it into a frame stream that draws that
 * single bitmap on the shared GL canvas. The decode runs on the IO dispatcher, so the calling
 * coroutine is not blocked while the file is read. The stream then lives for the lifespan carried
 * by the purpose.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream

import android.util.Size

import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_engine.frame_stream.BitmapSourceFrameStream
import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_engine.source.SingleBitmapSource
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.util.readImage

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ImageContentFrameStreamFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : FrameStreamFactory<ForAnyMediaOnDisk, GlResourcesHolder> {

    override suspend fun create(
        purpose: ForAnyMediaOnDisk,
        resources: GlResourcesHolder
    ): RawFrameStream {
        // If the purpose sets no limit, readImage gets the ORIGINAL_RESOLUTION constant (-1)
        // instead of null.
        val resolutionLimitInPixels = purpose.resolutionLimit ?: ORIGINAL_RESOLUTION
        val bitmap = withContext(dispatchers.io) {
            purpose.source.readImage(resolutionLimitInPixels)
        }
        // The frame dimensions come from the decoded bitmap, not from the requested limit, so they
        // match the pixels that were actually read.
        return BitmapSourceFrameStream(
            glCanvas = resources.glCanvas,
            source = SingleBitmapSource(bitmap, clearGl = false, autoRelease = false),
            renderThreadContext = resources.renderThreadContext,
            frameDimensions = withContext(dispatchers.io) {
                Size(bitmap.width, bitmap.height)
            },
            resourceLifespan = purpose.lifespan
        )
    }

    companion object {

        private const val ORIGINAL_RESOLUTION = -1
    }
}
