package com.torlavio.unfold.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache
import com.torlavio.unfold.app
import java.io.File

/** The path of the video [name] of the collection [pack]. */
fun getPackVideoPath(context: Context, pack: String, name: String): String =
    File(getPackVideosDirectory(context, pack), name).path

/** Decoded page images, up to an eighth of the heap, by the key their callers give, each with the path it was decoded from. */
private val bitmapMemCache = object : LruCache<String, Pair<String, Bitmap>>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
    override fun sizeOf(key: String, value: Pair<String, Bitmap>): Int = value.second.byteCount / 1024
}

/**
 * The image at [path] as a drawable, decoded once for each [key] (the callers' keys tell sizes,
 * tints and process types apart) and [path]: a key that comes with another path (a replaced photo,
 * a field id used again) decodes that path anew in its place; null when the file can't be decoded.
 */
fun getBitmapFromMemCache(path: String, key: String): Drawable? {
    val bitmap = bitmapMemCache.get(key)?.takeIf { it.first == path }?.second
        ?: BitmapFactory.decodeFile(path)?.also { bitmapMemCache.put(key, path to it) }
        ?: return null
    return BitmapDrawable(app.resources, bitmap)
}

/** The whole display's size in pixels, system bars included. */
fun Context.realDisplaySize(): android.util.SizeF {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        getSystemService(android.view.WindowManager::class.java)?.maximumWindowMetrics?.bounds?.let {
            return android.util.SizeF(it.width().toFloat(), it.height().toFloat())
        }
    }
    val metrics = android.util.DisplayMetrics()
    @Suppress("DEPRECATION")
    getSystemService(android.view.WindowManager::class.java)?.defaultDisplay?.getRealMetrics(metrics)
        ?: return android.util.SizeF(resources.displayMetrics.widthPixels.toFloat(), resources.displayMetrics.heightPixels.toFloat())
    return android.util.SizeF(metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
}

/** The size of an exported story page, in pixels. */
object ExportParams {
    const val exportWidth = 1080f
    const val exportHeight = 1920f
}

/** The surface of [size]. */
fun area(size: android.util.SizeF): Float = size.width * size.height

/** [this] scaled by [ratio] on both sides. */
fun android.util.SizeF.scale(ratio: Float): android.util.SizeF = android.util.SizeF(width * ratio, height * ratio)

/** The system counts this device as one with little memory. */
fun isLowRamDevice(context: Context = app): Boolean =
    context.getSystemService(android.app.ActivityManager::class.java)?.isLowRamDevice == true

/** An angle's remainder by 45° (in -45..45) lies within the snapping range of a multiple of 45°. */
fun shouldSnap(angleResidue: Float): Boolean {
    val residue = kotlin.math.abs(angleResidue)
    return residue < SNAP_RANGE_DEGREES || residue > 45f - SNAP_RANGE_DEGREES
}

private const val SNAP_RANGE_DEGREES = 5f
