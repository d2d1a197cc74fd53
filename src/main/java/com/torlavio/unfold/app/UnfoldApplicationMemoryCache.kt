package com.torlavio.unfold.app

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache
import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider

/**
 * The size passed in is a kilobyte budget, because sizeOf reports each entry in kilobytes.
 */
class UnfoldApplicationMemoryCache(
    cacheSize: Int,
    private val activityReferenceProvider: ActivityReferenceProvider
) : LruCache<String, Drawable>(cacheSize) {

    private val currentActivityRef
        get() = activityReferenceProvider.currentActivity

    /**
     * Every value must be a BitmapDrawable, or this cast throws. For example, a 1080x1920
     * ARGB_8888 bitmap is 8,294,400 bytes, which counts as 8100.
     */
    override fun sizeOf(key: String, value: Drawable): Int {
        // The cache size will be measured in kilobytes rather than
        // number of items.
        return (value as BitmapDrawable).bitmap.byteCount / 1024
    }

    override fun entryRemoved(
        evicted: Boolean,
        key: String?,
        oldValue: Drawable?,
        newValue: Drawable?
    ) {
        // In a live editor, recycling depends on the key, not on visibility. Elsewhere, a bitmap
        // is recycled only when its drawable is hidden.
        when {
            // When we are in an Editor screen that is not destroyed
            currentActivityRef?.get()?.let { it.isEditor && !it.isDestroyed } == true -> {
                // Entries that are neither PREVIEW nor EXPORT drawables are removed without recycling
                if (key != null && !key.endsWith("-type-PREVIEW") && !key.endsWith("-type-EXPORT")) {
                    // Other keys return here unrecycled, even when their drawable is not visible.
                    return super.entryRemoved(evicted, key, oldValue, newValue)
                }

                // PREVIEW and EXPORT drawables (or entries without a key) are recycled
                val drawable = (oldValue as? BitmapDrawable)
                val bitmap = (if (drawable != null) drawable.bitmap else null)

                bitmap?.recycle()
            }
            // Is the Drawable being removed visible?
            oldValue == null || !oldValue.isVisible -> {
                // Can recycle only if Drawable being removed is not visible
                val drawable = (oldValue as? BitmapDrawable)
                val bitmap = (if (drawable != null) drawable.bitmap else null)

                bitmap?.recycle()
            }
        }

        super.entryRemoved(evicted, key, oldValue, newValue)
    }
}

/**
 * The classic story editor (EditActivity) is built with the editor's part; it is a final class,
 * so its name tells it apart exactly as a type test would.
 */
private val Activity.isEditor: Boolean
    get() = javaClass.name == "com.torlavio.unfold.EditActivity"
