package com.torlavio.unfold.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import com.torlavio.unfold.video_engine.util.PathMediaSource
import com.torlavio.unfold.video_engine.util.Videos

/**
 * The shadow of a slot's media dragged onto another slot: the view as it is drawn, at its size,
 * held at its centre. A video's surface draws nothing into the shadow, so with a [videoPath] the
 * shadow is the video's frame stretched over the view instead.
 */
class UnfoldDragShadowBuilder(view: View, private val videoPath: String?) : View.DragShadowBuilder(view) {

    private val frame: Bitmap? by lazy {
        videoPath?.let { path -> runCatching { Videos.videoFrameAt(PathMediaSource(path)) }.getOrNull() }
    }

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        val view = view ?: return super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint)
        // A drag needs a shadow of at least one pixel.
        outShadowSize.set(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1))
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        val view = view ?: return
        val bitmap = frame
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, Rect(0, 0, view.width, view.height), null)
        } else {
            view.draw(canvas)
        }
    }
}
