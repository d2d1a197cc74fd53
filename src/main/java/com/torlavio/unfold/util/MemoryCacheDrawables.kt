package com.torlavio.unfold.util

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.torlavio.unfold.app

/**
 * The image at [path] as a drawable from the app's memory cache, kept under [path] and [key] (the key
 * ends with the process type, which the cache reads when it evicts); decoded and kept on a miss.
 * Null when the file can't be decoded.
 */
fun getBitmapFromMemCache(path: String, key: String): Drawable? {
    val cache = app.legacyEntryPoint.unfoldApplicationMemoryCache()
    val cacheKey = path + key
    cache.get(cacheKey)?.let { return it }
    val bitmap = BitmapFactory.decodeFile(path) ?: return null
    return BitmapDrawable(app.resources, bitmap).also { cache.put(cacheKey, it) }
}
