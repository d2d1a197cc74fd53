package com.torlavio.unfold.export.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference

/** Where the view is on screen, (0, 0) once it is gone. */
fun WeakReference<View>.locationOnScreen(): Point {
    val view = get() ?: return Point()
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return Point(location[0], location[1])
}

/** This rect, given in the view's drawing coordinates, moved to the view's own (its scroll taken off). */
fun Rect.asIndentOf(view: View): Rect = Rect(this).apply { offset(-view.scrollX, -view.scrollY) }

/**
 * Draws the part [rect] of the view (its own coordinates) into a new bitmap; null when the rect is
 * empty or memory runs out.
 */
fun View.getBitmapSafely(rect: Rect): Bitmap? {
    if (rect.width() <= 0 || rect.height() <= 0) return null
    return try {
        Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            canvas.translate(-rect.left.toFloat() - scrollX, -rect.top.toFloat() - scrollY)
            draw(canvas)
        }
    } catch (error: OutOfMemoryError) {
        null
    }
}
