package com.torlavio.unfold.library.design.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.view.View

/**
 * The view as drawn now, less [indents] on each side (the parts the window covers), and cut to
 * [clipPath] when one is given.
 */
fun View.getBitmap(indents: Rect = Rect(), clipPath: Path? = null): Bitmap {
    val width = (width - indents.left - indents.right).coerceAtLeast(1)
    val height = (height - indents.top - indents.bottom).coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.translate(-indents.left.toFloat(), -indents.top.toFloat())
    if (clipPath != null) canvas.clipPath(clipPath)
    draw(canvas)
    return bitmap
}
