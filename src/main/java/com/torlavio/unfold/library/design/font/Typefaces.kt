package com.torlavio.unfold.library.design.font

import android.content.Context
import android.graphics.Typeface
import android.util.LruCache

object Typefaces {
    /**
     * Asset names and file paths share one cache of 24 entries and are keyed by the raw string.
     */
    private val typefaceCache: LruCache<String, Typeface> = LruCache(24)

    /**
     * Generic function to get a cached value or compute and cache a new value.
     */
    fun <K, V> LruCache<K, V>.getOrPut(key: K, orPut: () -> V?): V? {
        // A null result is not cached, so a failed load is tried again on the next call.
        return get(key) ?: orPut().also { newValue ->
            newValue?.let { put(key, it) }
        }
    }

    /**
     * Loads a [Typeface] from an asset file and caches it. Returns a default typeface if loading fails.
     *
     * @param context The context used to access assets.
     * @param name The name of the font file (e.g., "myfont.ttf") located in the "font/" directory of assets.
     * @return The [Typeface] loaded from the asset or a default typeface if loading fails.
     */
    @Synchronized
    fun typefaceFromAsset(context: Context, name: String): Typeface {
        // Synchronized so that two threads missing the same key don't both create the typeface.
        // Typeface.DEFAULT is returned on failure but never cached.
        return typefaceCache.getOrPut(name) {
            kotlin.runCatching {
                Typeface.createFromAsset(context.resources.assets, "font/$name")
            }.getOrNull()
        } ?: Typeface.DEFAULT
    }

    /**
     * Loads a [Typeface] from a file and caches it. Returns a default typeface if loading fails.
     *
     * @param path The path to the font file on the filesystem.
     * @return The [Typeface] loaded from the file or a default typeface if loading fails.
     */
    @Synchronized
    fun typefaceFromFile(path: String): Typeface {
        return typefaceCache.getOrPut(path) {
            kotlin.runCatching {
                Typeface.createFromFile(path)
            }.getOrNull()
        } ?: Typeface.DEFAULT
    }
}
