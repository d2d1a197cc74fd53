/*
 * Stands in for a track with no media by drawing a 10x10 black bitmap on the GL canvas for the
 * track's playback window. Each create call builds a new bitmap on the default dispatcher and
 * wraps it in a single-bitmap source.
 */
package com.torlavio.unfold.video_template.renderer.file.frame_stream

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size

import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_engine.frame_stream.BitmapSourceFrameStream
import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_engine.source.SingleBitmapSource
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.util.asResourceLifespan

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Generates a simple placeholder frame stream for a [ForVideoTrack] purpose
 *
 */
class PlaceholderFrameStreamFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : FrameStreamFactory<ForVideoTrack, GlResourcesHolder> {

    /**
     * eraseColor fills every pixel with opaque black. In ARGB_8888 each pixel takes 4 bytes, so
     * the 10x10 sprite is 400 bytes.
     */
    private suspend fun createPlaceholderSprite(): Bitmap = withContext(dispatchers.default) {
        Bitmap.createBitmap(
            PLACEHOLDER_SPRITE_SIZE.width,
            PLACEHOLDER_SPRITE_SIZE.height,
            Bitmap.Config.ARGB_8888
        ).apply { eraseColor(Color.BLACK) }
    }

    override suspend fun create(
        purpose: ForVideoTrack,
        resources: GlResourcesHolder
    ): RawFrameStream = BitmapSourceFrameStream(
        glCanvas = resources.glCanvas,
        source = SingleBitmapSource(createPlaceholderSprite()),
        renderThreadContext = resources.renderThreadContext,
        frameDimensions = PLACEHOLDER_SPRITE_SIZE,
        resourceLifespan = purpose.track.playbackWindow.asResourceLifespan()
    )

    companion object {
        // frameDimensions uses this same constant, so the size the stream reports always matches
        // the sprite.
        internal val PLACEHOLDER_SPRITE_SIZE = Size(10, 10)
    }
}
