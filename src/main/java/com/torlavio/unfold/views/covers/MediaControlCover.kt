package com.torlavio.unfold.views.covers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.dpF
import com.torlavio.unfold.util.getParentLayout
import com.torlavio.unfold.util.getRectIncludingRotation
import com.torlavio.unfold.util.isVisible
import com.torlavio.unfold.views.UnfoldMediaView
import java.lang.ref.WeakReference
import kotlin.math.min
import kotlin.math.sin

/**
 * Base class for all other media controls
 * to provide basic functionality.
 *
 */
internal abstract class MediaControlCover(
    context: Context,
    var storyItemField: StoryItemField?
) : ConstraintLayout(context) {
    /**
     * The spacing kept between each button and the cover's edges, and between a button and the
     * superview edge after a push back inside.
     */
    private val buttonMargin = dimenResOf(R.dimen.size_5)

    /**
     * Held weakly so the cover does not keep the media view alive; every use goes through get()
     * and does nothing when it is gone.
     */
    private var mediaView: WeakReference<UnfoldMediaView>? = null

    /**
     * Returns list of buttons that are meant to be used for this cover.
     */
    abstract val controlButtons: List<View>

    /**
     * Remove button of this cover, if any; shown by [changeButtonsVisibility]
     * when it is forced to be visible.
     */
    open val removeButton: View?
        get() = null

    /**
     * Current active state, set only through [postActiveStatusChanged].
     */
    private var activeStatus = false

    /**
     * Callback supplied to the cover after initialization
     * to determine if it is focused or not.
     */
    var onControlCoverActiveStatusChanged: ((Boolean) -> Unit)? = null

    /**
     * Paint used to draw border around image.
     */
    private val borderPaint: Paint by lazy { setupBorderPaint() }

    /**
     * Set once the buttons have been positioned, so later layouts skip it.
     */
    private var isAdjusted = false

    init {
        // Hidden until the first onLayout so buttons are not seen before they are positioned.
        visibility = INVISIBLE
    }

    /**
     * Hidden buttons are disabled as well as faded out, so transparent buttons cannot take clicks.
     */
    open fun changeButtonsVisibility(show: Boolean, forceShowRemoveButton: Boolean) {
        if (show) {
            controlButtons.forEach { button ->
                button.isEnabled = true
                button.animate().alpha(END_ALPHA).setDuration(ANIMATION_DURATION).start()
            }
        } else {
            controlButtons.forEach { button ->
                button.isEnabled = false
                button.animate().alpha(START_ALPHA).setDuration(ANIMATION_DURATION).start()
            }
        }

        // Runs after the show/hide step, so the remove button fades in and is enabled even when
        // show is false.
        if (forceShowRemoveButton) {
            removeButton?.let {
                it.isEnabled = true
                it.animate().alpha(END_ALPHA).setDuration(ANIMATION_DURATION).start()
            }
        }
    }

    /**
     * State is reset before super; the inactive status is posted only if the cover was active.
     */
    override fun onDetachedFromWindow() {
        visibility = INVISIBLE
        postActiveStatusChanged(false)
        mediaView?.get()?.setViewFocused(false)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mediaView?.get()?.setViewFocused(true)
        postActiveStatusChanged(true)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While proxying, the event is always reported as consumed, even when the media view is
        // gone and nothing receives it.
        return if (shouldProxyMediaTouchEvents()) {
            mediaView?.get()?.dispatchTouchEvent(event)
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Buttons are positioned once only, but the cover becomes visible after every layout.
        if (isAdjusted.not()) {
            // Falls back to the cover's own rotation once the media view has been collected.
            val rotation = mediaView?.get()?.rotation ?: this.rotation
            adjustButtons(rotation)
        }
        visibility = VISIBLE
    }

    /**
     * Handles adjustment of buttons positioning.
     */
    private fun adjustButtons(rotation: Float) {
        // With no parent, isAdjusted stays false and the next layout tries again.
        val superview = (parent as? ViewGroup) ?: return
        // Prepare superview rectangle for off-screen calculations.
        val superviewLocation = IntArray(2)
        superview.getLocationInWindow(superviewLocation)
        val superviewRect = Rect(
            superviewLocation[0],
            superviewLocation[1],
            superviewLocation[0] + superview.width,
            superviewLocation[1] + superview.height
        )

        controlButtons.forEach { adjustButton(superviewRect, it, rotation) }
        isAdjusted = true
    }

    private fun adjustButton(superviewRect: Rect, button: View, rotation: Float) {
        // Figure out bottom-left, top-left, top-right, bottom-right quarters
        val quarterSize = min(width, height) / 2 - buttonMargin
        val signX = if (button.x < quarterSize) 1 else -1
        val signY = if (button.y < quarterSize) 1 else -1
        val location = IntArray(2)
        button.getLocationInWindow(location)
        val buttonRect = getRectIncludingRotation(
            location[0],
            location[1],
            button.width,
            button.height,
            rotation
        )

        // Calculate new rect params depending on current rotation.
        val angle = Math.toRadians(rotation.toDouble())
        val layoutParams = (button.layoutParams as LayoutParams).apply {
            // At 0 degrees every sin is 0 and all margins equal buttonMargin. At 90 degrees a
            // top-left button gets left and bottom of margin + quarter, and top and right of
            // margin - quarter. Each value is truncated toward zero.
            leftMargin = (buttonMargin + sin(signY * angle) * quarterSize).toInt()
            topMargin = (buttonMargin - sin(signX * angle) * quarterSize).toInt()
            rightMargin = (buttonMargin - sin(signY * angle) * quarterSize).toInt()
            bottomMargin = (buttonMargin + sin(signX * angle) * quarterSize).toInt()
        }

        // Add offset of margin to buttonRect to simulate offset reflected in layout params
        // since buttonRect is used to check view's size and position.
        buttonRect.left = buttonRect.left + layoutParams.leftMargin
        buttonRect.top = buttonRect.top + layoutParams.topMargin
        buttonRect.right = buttonRect.right - layoutParams.rightMargin
        buttonRect.bottom = buttonRect.bottom - layoutParams.bottomMargin

        // Check if rect of the button is out of the superview rect.
        if (superviewRect.left > buttonRect.left) {
            // The button is pushed back inside by its overflow plus one margin. Example: superview
            // left 0, button left -15, margin 10 gives +25.
            layoutParams.leftMargin += (buttonMargin + superviewRect.left - buttonRect.left)
        }

        if (superviewRect.top > buttonRect.top) {
            layoutParams.topMargin += (buttonMargin + superviewRect.top - buttonRect.top)
        }

        if (buttonRect.right > superviewRect.right) {
            layoutParams.rightMargin += (buttonMargin + buttonRect.right - superviewRect.right)
        }

        if (buttonRect.bottom > superviewRect.bottom) {
            layoutParams.bottomMargin += (buttonMargin + buttonRect.bottom - superviewRect.bottom)
        }

        button.layoutParams = layoutParams
        // Rotating the button to match keeps it aligned with the rotated media.
        button.rotation = rotation
    }

    open fun setMediaView(mediaView: UnfoldMediaView) {
        this.mediaView = WeakReference(mediaView)
        // The largest possible elevation draws the cover above its siblings.
        this.elevation = Float.MAX_VALUE

        // Fills the parent (id 0 is the parent) with the media view's margins, so it covers the
        // same area. This throws if the media view's params are not MarginLayoutParams.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val initialParams = mediaView.layoutParams as MarginLayoutParams
        params.apply {
            startToStart = 0
            endToEnd = 0
            topToTop = 0
            bottomToBottom = 0
            marginStart = initialParams.marginStart
            topMargin = initialParams.topMargin
            marginEnd = initialParams.marginEnd
            bottomMargin = initialParams.bottomMargin
        }
        layoutParams = params
    }

    /**
     * Posts the new active status to [onControlCoverActiveStatusChanged] when it changes.
     */
    private fun postActiveStatusChanged(currentStatus: Boolean) {
        // Notifies only on a change. The listener is read when the posted task runs, after the
        // current attach or detach pass.
        if (currentStatus != activeStatus) {
            activeStatus = currentStatus
            post { onControlCoverActiveStatusChanged?.invoke(currentStatus) }
        }
    }

    private fun setupBorderPaint(): Paint {
        val borderPaint = Paint()
        borderPaint.apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
            strokeWidth = dpF(BORDER_STROKE_WIDTH_DP)
        }

        return borderPaint
    }

    /**
     * Determines if border should be drawn, depending on conditions
     * from conforming class.
     */
    open fun shouldDrawBorder(): Boolean = isVisible

    /**
     * Determines if media touch events should be proxied as if
     * media covered is getting them.
     */
    open fun shouldProxyMediaTouchEvents(): Boolean = true

    /**
     * Example: parent at (100, 200) and cover at (150, 260) in the window give a parent rectangle
     * starting at (-50, -60) in cover coordinates.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (shouldDrawBorder()) {
            // Calculate where border path path must end
            // once parent touches edge of the canvas.
            val borderPath = Path()
            val myLocation = IntArray(2)
            getLocationInWindow(myLocation)
            val myLocalX = myLocation[0]
            val myLocalY = myLocation[1]
            val parentLocation = IntArray(2)
            getParentLayout(this).getLocationInWindow(parentLocation)
            val canvasLocalX = parentLocation[0]
            val canvasLocalY = parentLocation[1]
            val offsetCanvasX = canvasLocalX - myLocalX
            val offsetCanvasY = canvasLocalY - myLocalY
            val rightBorder = offsetCanvasX + getParentLayout(this).width
            val bottomBorder = offsetCanvasY + getParentLayout(this).height
            borderPath.apply {
                moveTo(offsetCanvasX.toFloat(), offsetCanvasY.toFloat())
                lineTo(rightBorder.toFloat(), offsetCanvasY.toFloat())
                lineTo(rightBorder.toFloat(), bottomBorder.toFloat())
                lineTo(offsetCanvasX.toFloat(), bottomBorder.toFloat())
                lineTo(offsetCanvasX.toFloat(), offsetCanvasY.toFloat())
            }

            // Clip the rotated media border to the parent layout's bounds.
            val mediaView = mediaView?.get()
            val mediaViewBorderPath = Path(mediaView?.mediaBorderPath())
            val angle = mediaView?.rotation ?: 0f
            val centerW = width / 2f
            val centerH = height / 2f
            // The media border is rotated by the media rotation about the cover's centre.
            mediaViewBorderPath.transform(
                Matrix().apply {
                    setRotate(angle, centerW, centerH)
                }
            )

            // The intersection drops every part of the border that lies outside the parent layout.
            mediaViewBorderPath.op(borderPath, Path.Op.INTERSECT)
            canvas.drawPath(mediaViewBorderPath, borderPaint)
        }
        // The border is drawn before the children, so the buttons paint over it.
        super.dispatchDraw(canvas)
    }

    companion object {
        const val BORDER_STROKE_WIDTH_DP = 2f
        const val START_ALPHA = 0.0f
        const val END_ALPHA = 1.0f
        const val ANIMATION_DURATION = 180L
    }
}
