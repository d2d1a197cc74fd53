package com.torlavio.unfold.util.export

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import com.torlavio.unfold.video_engine.source.SingleBitmapSource
import com.torlavio.unfold.video_engine.util.PathMediaSource
import kotlin.math.max

/**
 * A still image file as frames of [outputSize]: decoded once, on first use, and handed to each
 * frame stream that draws it. A source that is looped through again ([loopBackwards]: more slides
 * show it) keeps its bitmap after each upload; one used once lets it go as soon as it is uploaded.
 */
class FileBitmapSource(
    private val mediaSource: PathMediaSource,
    private val context: Context,
    private val outputSize: Size,
    private val loopBackwards: Boolean = false,
) {

    private var bitmap: Bitmap? = null

    /** The image for one frame stream; throws if the file is no readable image. */
    fun singleBitmapSource(): SingleBitmapSource =
        SingleBitmapSource(bitmap = obtainBitmap(), autoRelease = !loopBackwards)

    fun release() {
        bitmap?.takeIf { !it.isRecycled }?.recycle()
        bitmap = null
    }

    @Synchronized
    private fun obtainBitmap(): Bitmap {
        bitmap?.takeIf { !it.isRecycled }?.let { return it }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(mediaSource.path, bounds)
        var sampleSize = 1
        // Decodes at the smallest power-of-two reduction still at least as large as the output.
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= max(outputSize.width, outputSize.height)) {
            sampleSize *= 2
        }
        val decoded = requireNotNull(
            BitmapFactory.decodeFile(mediaSource.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        ) { "Can't decode the image ${mediaSource.path}" }
        val scaled = if (decoded.width == outputSize.width && decoded.height == outputSize.height) {
            decoded
        } else {
            Bitmap.createScaledBitmap(decoded, outputSize.width, outputSize.height, true).also {
                if (it !== decoded) decoded.recycle()
            }
        }
        bitmap = scaled
        return scaled
    }
}
