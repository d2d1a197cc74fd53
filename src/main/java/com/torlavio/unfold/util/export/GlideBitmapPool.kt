package com.torlavio.unfold.util.export

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool

/**
 * The bitmap pool that the sticker and animation renderers share for their frame buffers: Glide's
 * LRU pool over an eighth of the heap.
 */
object GlideBitmapPool {

    private val pool = LruBitmapPool(Runtime.getRuntime().maxMemory() / 8)

    /** An ARGB_8888 bitmap of the size, reused from the pool when one is there. */
    fun get(width: Int, height: Int): Bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)

    /** Gives [bitmap] back for reuse. */
    fun put(bitmap: Bitmap) = pool.put(bitmap)
}
