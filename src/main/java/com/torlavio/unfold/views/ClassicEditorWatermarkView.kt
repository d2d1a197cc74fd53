/*
 * Shows a watermark overlay from a view-binding layout and scales it about its bottom edge to
 * follow a content scale. In EDIT mode it intercepts touches, except those on the visible delete
 * button, once shouldInterceptTouchEvent approves them against the last intercepted event. It then
 * hands them to a gesture detector. Scale factors are stored first, so onSizeChanged can apply
 * them again with pivots from the new size.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.torlavio.unfold.databinding.LayoutClassicEditorWatermarkContainerBinding
import com.torlavio.unfold.util.isInViewBounds
import com.torlavio.unfold.util.shouldInterceptTouchEvent
import com.torlavio.unfold.util.type.ProcessType

class ClassicEditorWatermarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var processType: ProcessType = ProcessType.EDIT

    private val binding = LayoutClassicEditorWatermarkContainerBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Created lazily on first interception, with long press disabled.
     */
    private val gestureDetector by lazy {
        GestureDetector(context, WatermarkGestureListener()).apply {
            setIsLongpressEnabled(false)
        }
    }
    private var contentScaleX = 1.0f
    private var contentScaleY = 1.0f
    /**
     * Holds the last event passed to the gesture detector, which shouldInterceptTouchEvent
     * compares with the next event.
     */
    private var lastInterceptedMotionEventReference: MotionEvent? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return false

        val processTypeCanInteractToThis = processType == ProcessType.EDIT
        if (!processTypeCanInteractToThis) {
            return false
        }

        // Touches on the visible delete button are left to the child, so its click listener still
        // fires.
        if (binding.btnDeleteWatermark.isVisible && binding.btnDeleteWatermark.isInViewBounds(
                ev.x,
                ev.y
            )
        ) return false

        val shouldInterceptMotionEvent =
            shouldInterceptTouchEvent(lastInterceptedMotionEventReference, ev)
        if (!shouldInterceptMotionEvent) {
            return false
        }
        lastInterceptedMotionEventReference = ev
        // Whether the detector consumed the event decides whether the children lose the gesture.
        return gestureDetector.onTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Applies the stored factors again so the pivots follow the new measured size.
        scaleContent(contentScaleX, contentScaleY)
    }

    fun scaleContent(scaleX: Float, scaleY: Float) {
        // NaN or infinite factors, such as those from a division by zero, are dropped and the
        // earlier scale is kept.
        if (!scaleX.isFinite() || !scaleY.isFinite()) return
        this.contentScaleX = scaleX
        this.contentScaleY = scaleY
        // The factors are already stored, so a visible view with no size yet gets them later
        // through onSizeChanged.
        if (isVisible && width == 0 && height == 0) return

        binding.bottomGradient.apply {
            // A bottom pivot keeps the gradient attached to the bottom edge while it grows or
            // shrinks upward.
            pivotY = measuredHeight.toFloat()
            this.scaleY = scaleY
        }

        binding.watermarkContainer.apply {
            // Scales about the bottom-center, so the watermark stays centered on the bottom edge.
            pivotX = measuredWidth.toFloat() / 2f
            pivotY = measuredHeight.toFloat()

            this.scaleX = scaleX
            this.scaleY = scaleY
        }
    }

    fun setOnRemoveClickListener(action: OnClickListener) {
        binding.btnDeleteWatermark.setOnClickListener(action)
    }

    /**
     * Hiding the delete button also ends its exemption from interception.
     */
    fun showControls(show: Boolean) {
        binding.watermarkOutline.isVisible = show
        binding.btnDeleteWatermark.isVisible = show
    }

    inner class WatermarkGestureListener : DefaultGestureListener
}
