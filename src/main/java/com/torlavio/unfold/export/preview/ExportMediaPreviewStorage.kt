package com.torlavio.unfold.export.preview

import android.graphics.Bitmap
import android.view.View
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the export screen's preview images between the manager, which draws them before the
 * screen opens, and the screen, which shows them; and the main page's view, which the screen hides
 * behind its preview and shows again when it closes.
 */
@Singleton
class ExportMediaPreviewStorage @Inject constructor() {

    private val bitmaps = mutableMapOf<PreviewPageKey, Bitmap>()
    private val views = mutableMapOf<PreviewPageKey, WeakReference<View>>()

    @Synchronized
    fun cacheBitmap(key: PreviewPageKey, bitmap: Bitmap) {
        bitmaps.put(key, bitmap)?.takeIf { it !== bitmap }?.recycle()
    }

    @Synchronized
    fun getCachedBitmap(key: PreviewPageKey): Bitmap? = bitmaps[key]?.takeUnless { it.isRecycled }

    @Synchronized
    fun cacheViewReference(key: PreviewPageKey, view: View) {
        views[key] = WeakReference(view)
    }

    @Synchronized
    fun getCachedViewReference(key: PreviewPageKey): View? = views[key]?.get()

    /** Frees the images and forgets the views. */
    @Synchronized
    fun recycle() {
        bitmaps.values.forEach { it.recycle() }
        bitmaps.clear()
        views.clear()
    }
}
