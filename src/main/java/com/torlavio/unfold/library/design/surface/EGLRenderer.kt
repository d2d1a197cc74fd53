package com.torlavio.unfold.library.design.surface

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.Surface

/**
 * Draws a still bitmap onto a surface (a video view's first frame before it plays), stretched to
 * the surface: `EGLRenderer.render(bitmap).recycleBitmap(true).into(surface)`.
 */
object EGLRenderer {

    fun render(bitmap: Bitmap): Request = Request(bitmap)

    class Request internal constructor(private val bitmap: Bitmap) {
        private var recycleBitmap = false

        /** Whether the bitmap is recycled once drawn. */
        fun recycleBitmap(recycle: Boolean): Request = apply { recycleBitmap = recycle }

        /** Nothing is drawn without a surface (the view's may be gone by then). */
        fun into(surface: Surface?) {
            surface ?: return
            val canvas = surface.lockCanvas(null)
            try {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                canvas.drawBitmap(bitmap, null, Rect(0, 0, canvas.width, canvas.height), null)
            } finally {
                surface.unlockCanvasAndPost(canvas)
                if (recycleBitmap) bitmap.recycle()
            }
        }
    }
}
