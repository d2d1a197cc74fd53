/*
 * A ConstraintLayout that takes every touch from its children and, on each touch event, hands the
 * media view under the finger to a callback. Hits are tested in raw screen coordinates, with each
 * view's rotation taken into account. The event is then still given to the default
 * ConstraintLayout handling.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.library.design.extension.isRawInViewBounds
import com.torlavio.unfold.library.design.extension.traverseCollectNotNull
import com.torlavio.unfold.views.UnfoldMediaView

class MediaViewSelectorLayout : ConstraintLayout {

    var mediaSelectedCallback: ((UnfoldMediaView) -> Unit)? = null

    init {
        // Turning splitting off keeps multi-pointer gestures as one stream instead of dividing
        // them among children.
        setMotionEventSplittingEnabled(false)
    }

    // Every touch is intercepted so that this layout picks the media view under it.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // This runs for every event in a gesture (down, move, up), so the callback can fire many
        // times per touch.
        val selectedView = findSelectedMediaViewForTouchAt(event.rawX, event.rawY)
            ?: return super.onTouchEvent(event)

        mediaSelectedCallback?.invoke(selectedView)

        return super.onTouchEvent(event)
    }

    private fun findSelectedMediaViewForTouchAt(x: Float, y: Float): UnfoldMediaView? {

        val mediaViews = findMediaViews()

        // The topmost hit is the one with the highest numeric field id
        val selectedMedia = mediaViews
            .filter { it.isRawInViewBounds(x, y, it.rotation) }
            .maxByOrNull { it.element.fieldId?.toIntOrNull() ?: -1 }

        val selectedFieldId = selectedMedia?.element?.fieldId

        // If any view lists the winner's field id among its mirrorNodesIds, the first such view is
        // returned in its place.
        return mediaViews
            .firstOrNull {
                it.element.mirrorNodesIds.contains(selectedFieldId)
            } ?: selectedMedia
    }

    private fun findMediaViews(): List<UnfoldMediaView> {

        // The view list is rebuilt on every lookup, so media views added later are still found.
        return traverseCollectNotNull {

            if (it is UnfoldMediaView) {

                it

            } else {

                null
            }
        }
    }

    /**
     * This yields both the (Context) and the (Context, AttributeSet) constructors, which XML
     * inflation needs.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
}
