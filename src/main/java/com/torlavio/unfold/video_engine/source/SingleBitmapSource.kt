package com.torlavio.unfold.video_engine.source

import android.graphics.Bitmap

/**
 * One bitmap, the same at every time. [clearGl]: the stream's texture is cleared before the
 * bitmap is drawn in (for bitmaps with transparency); [autoRelease]: the bitmap is recycled once
 * it is uploaded or the stream is released.
 */
class SingleBitmapSource(
    val bitmap: Bitmap,
    val clearGl: Boolean = true,
    val autoRelease: Boolean = true,
) {
    fun release() {
        if (autoRelease && !bitmap.isRecycled) bitmap.recycle()
    }
}
