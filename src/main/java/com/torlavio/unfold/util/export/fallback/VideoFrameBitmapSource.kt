package com.torlavio.unfold.util.export.fallback

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.DefaultCoroutineDispatchers
import com.torlavio.unfold.video_engine.frame_extractor.FrameExtractor
import com.torlavio.unfold.video_engine.source.BitmapSource
import com.torlavio.unfold.video_engine.util.ResourceState
import java.io.File
import kotlinx.coroutines.withContext

/**
 * A [BitmapSource] that extracts frames from a video using [frameExtractor].
 *
 * @param context the context.
 * @param imageSize the size the extracted frame bitmaps are loaded at.
 * @param frameExtractor the frame extractor.
 * @param videoDurationUs the duration of the video, in microseconds.
 * @param isLooped whether the video should be looped.
 * @param dispatchers the dispatchers used to load the frames.
 */
internal class VideoFrameBitmapSource(
    private val context: Context,
    private val imageSize: Size,
    private val frameExtractor: FrameExtractor<File>,
    private val videoDurationUs: Long,
    private val isLooped: Boolean = true,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers
) : BitmapSource {

    override var state: ResourceState = ResourceState.LOADED
        private set
    private var lastFrameBitmap: Bitmap? = null    // last loaded frame, reused while the extracted file is the same.
    private var lastFrameFile: File? = null
    private var lastFrameTimeUs: Long = 0L
    override val isReusable: Boolean = false

    override fun hasImageChanged(frameTimeUs: Long): Boolean {
        return (frameTimeUs == 0L) || lastFrameTimeUs == frameTimeUs
    }

    // never static.
    override val isStatic: Boolean = false

    /**
     * Runs on the IO dispatcher because Glide's submit().get() blocks the calling thread until the
     * bitmap is decoded.
     */
    override suspend fun onFrame(frameTimeUs: Long): Bitmap? = withContext(dispatchers.io) {
        val frameTime: Long =
            if (isLooped) {
                // Wraps the time into the video, e.g. duration 2_000_000 and time 5_000_000 give
                // 1_000_000. videoDurationUs must be nonzero here, since Long % 0 throws
                // ArithmeticException.
                frameTimeUs % videoDurationUs
            } else {
                frameTimeUs
            }
        val file = frameExtractor.frameAt(frameTime)
        val bitmap = lastFrameBitmap
        // The extractor can return the same file for nearby times, so the decoded bitmap is reused
        // rather than loaded again.
        if (bitmap != null && file == lastFrameFile) {
            return@withContext bitmap
        }
        var newBitmap: Bitmap?
        Glide.with(context)
            .asBitmap()
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .submit(imageSize.width, imageSize.height)
            .get()
            .also { newBitmap = it }

        // lastFrameTimeUs holds the wrapped time, not the requested one.
        if (newBitmap != null) {
            lastFrameBitmap = newBitmap
            lastFrameFile = file
            lastFrameTimeUs = frameTime
            return@withContext newBitmap
        } else {
            // Throws IllegalStateException, which reaches the caller of onFrame.
            error("Frame bitmap was null for unknown reason, location: $file")
        }
    }

    override fun release() {
        // A second call does nothing, so the extractor is released only once.
        if (state == ResourceState.RELEASED) return
        state = ResourceState.RELEASED
        frameExtractor.release()
        lastFrameBitmap = null
    }
}
