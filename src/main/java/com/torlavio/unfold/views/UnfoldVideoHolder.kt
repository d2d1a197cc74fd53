/*
 * A RelativeLayout that must sit inside an UnfoldMediaView and clips its own and its children's
 * drawing to that parent's media border path whenever the parent is circular, masked or has
 * corners. After construction it checks the parent once and may switch itself to a hardware layer.
 * Both draw overrides cast the parent directly, so drawing the holder under any other parent
 * throws. showGuides draws a guide line for the first child UnfoldVideoView, following that
 * child's transform.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.RelativeLayout

import com.torlavio.unfold.library.design.extension.clipPath
import com.torlavio.unfold.library.design.extension.children
import com.torlavio.unfold.views.paint.GuidePaint

class UnfoldVideoHolder(context: Context) : RelativeLayout(context) {

    private val guidePaint = GuidePaint()

    init {
        // Deferred with post because the parent is still null during construction and is only
        // known once the view is attached.
        post {
            (parent as? UnfoldMediaView)?.apply {
                this@UnfoldVideoHolder.setLayerType(this)
            }
        }
    }

    private fun setLayerType(mediaView: UnfoldMediaView) {
        val element = mediaView.element

        // The hardware layer is chosen only for a circular or masked parent whose element is
        // inverse-masked or has mask paths and a non-zero rotation.
        if ((mediaView.isCircular || mediaView.maskPaths != null)) {
            if (element.isMaskInverse || element.maskPaths != null && element.rotation != 0f) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val mediaView = parent as UnfoldMediaView

        if (mediaView.isCircular || mediaView.element.maskPaths != null || mediaView.element.corners != null) {
            // Saving and restoring to this count keeps the clip from affecting whatever the parent
            // draws after this holder.
            val count = canvas.save()
            canvas.clipPath((parent as UnfoldMediaView).mediaBorderPath(), mediaView.element.isMaskInverse)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(count)
        } else {
            super.dispatchDraw(canvas)
        }
    }

    override fun draw(canvas: Canvas) {
        val mediaView = parent as UnfoldMediaView

        // draw clips before super.draw, so the background is clipped as well as the children.
        if (mediaView.isCircular || mediaView.element.maskPaths != null) {
            canvas.clipPath(
                mediaView.mediaBorderPath(),
                mediaView.element.isMaskInverse
            )
        } else if ((parent as UnfoldMediaView).element.corners != null) {
            canvas.clipPath(mediaView.mediaBorderPath(), mediaView.element.isMaskInverse)
        }

        super.draw(canvas)
    }

    fun showGuides(canvas: Canvas) {
        val view = children.find { it is UnfoldVideoView }
        val videoView = (view as? UnfoldVideoView) ?: return

        if (videoView.hasGuides) {
            // Two points as x,y pairs: top centre and bottom centre, e.g. width 200 and height 400
            // give (100,0) and (100,400).
            val pointsArray = floatArrayOf(videoView.width / 2f, 0f, videoView.width / 2f, videoView.height.toFloat())
            // Mapping through the child's matrix makes the line follow its rotation, scale and
            // translation.
            videoView.matrix.mapPoints(pointsArray)
            canvas.drawLine(pointsArray[0], pointsArray[1], pointsArray[2], pointsArray[3], guidePaint)
        }
    }
}
