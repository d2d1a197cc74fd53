/*
 * Clips this FrameLayout's own drawing and its children to a rounded rectangle with separate
 * corner radii, then strokes a border along the same outline. Attributes read at construction set
 * the radii and border in dp. onSizeChanged turns the radii into a pixel Path covering the whole
 * view, which both draw passes clip to and stroke. Until the first size change the mask is null,
 * so nothing is clipped or bordered.
 */
package com.torlavio.unfold.library.design.roundedview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dpF

class RoundCornerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until onSizeChanged first runs; draw and dispatchDraw skip both clipping and the
     * border while it is null.
     */
    private var clipMask: Path? = null

    /**
     * Radii are kept in dp and converted to pixels only in computeCornerArray.
     */
    private var topLeftCornerValue = 32f
    private var topRightCornerValue = 32f

    private var bottomLeftCornerValue = 0f
    private var bottomRightCornerValue = 0f

    private var borderSize = 0f
    private var borderColor = 0

    private fun inflateAttrs(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundCornerView, 0, 0)


        // Each start or end attribute falls back to the shared top or bottom value; for example
        // topRadiusValue=16 with only topEndRadiusValue=8 gives top-left 16 and top-right 8.
        val defaultCornerRadius = typedArray.getInt(R.styleable.RoundCornerView_topRadiusValue, 32)

        val topStartRadius = typedArray.getInt(R.styleable.RoundCornerView_topStartRadiusValue, defaultCornerRadius)
        val topEndRadius = typedArray.getInt(R.styleable.RoundCornerView_topEndRadiusValue, defaultCornerRadius)

        val bottomDefaultCornerRadius = typedArray.getInt(R.styleable.RoundCornerView_bottomRadiusValue, 0)

        val bottomStartRadius =
            typedArray.getInt(R.styleable.RoundCornerView_bottomStartRadiusValue, bottomDefaultCornerRadius)
        val bottomEndRadius =
            typedArray.getInt(R.styleable.RoundCornerView_bottomEndRadiusValue, bottomDefaultCornerRadius)

        // Start values are stored as left corners and end values as right corners.
        topLeftCornerValue = topStartRadius.toFloat()
        topRightCornerValue = topEndRadius.toFloat()

        bottomLeftCornerValue = bottomStartRadius.toFloat()
        bottomRightCornerValue = bottomEndRadius.toFloat()

        borderSize = typedArray.getInt(R.styleable.RoundCornerView_borderSize, 0).toFloat()
        borderColor = typedArray.getColor(R.styleable.RoundCornerView_borderColor, Color.TRANSPARENT)

        // The TypedArray must be recycled after its last read.
        typedArray.recycle()
    }

    init {
        inflateAttrs(attrs)
    }

    /**
     * Created on the first border stroke, after init has already filled borderColor and
     * borderSize.
     */
    private val borderPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = borderColor
            strokeWidth = context.dpF(borderSize)
        }
    }

    /**
     * Builds the eight values Path.addRoundRect expects, each corner repeated as its x and y
     * radius, clockwise from top-left; top 32dp at density 2 gives [64,64,64,64,0,0,0,0].
     */
    private fun computeCornerArray(): List<Float> {
        val list = mutableListOf<Float>()
        val corners = arrayOf(
            context.dpF(topLeftCornerValue),
            context.dpF(topRightCornerValue),
            context.dpF(bottomRightCornerValue),
            context.dpF(bottomLeftCornerValue)
        )
        corners.forEach { corner ->
            list.add(corner)
            list.add(corner)
        }
        return list
    }

    override fun draw(canvas: Canvas) {
        // Clip to the rounded mask while drawing, then stroke the border on top.
        canvas.run {
            // Restoring in finally keeps the clip from reaching later drawing, even if super.draw
            // throws.
            val restoreTo = save()
            try {
                clipMask?.run {
                    clipPath(this)
                }
                // The border is drawn after the content so it sits on top. A stroke is centred on
                // the path and the same path is the clip, so only its inner half shows.
                super.draw(canvas)
                clipMask?.run {
                    drawPath(this, borderPaint)
                }
            } finally {
                restoreToCount(restoreTo)
            }
        }
    }

    /**
     * Clipping here as well keeps children inside the rounded outline.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Clip to the rounded mask while drawing children, then stroke the border on top.
        canvas.run {
            val restoreTo = save()
            try {
                clipMask?.run {
                    clipPath(this)
                }
                super.dispatchDraw(canvas)
                clipMask?.run {
                    drawPath(this, borderPaint)
                }
            } finally {
                restoreToCount(restoreTo)
            }
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The mask is in pixels and sized to the whole view. It is rebuilt here, from the current
        // corner values, and by updateCorners.
        clipMask = Path().apply {
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            addRoundRect(rect, computeCornerArray().toFloatArray(), Path.Direction.CW)
        }
    }

    /**
     * Defaults keep the current values, so callers can change only some corners.
     */
    fun updateCorners(
        topLeft: Float = topLeftCornerValue,
        topRight: Float = topRightCornerValue,
        bottomLeft: Float = bottomLeftCornerValue,
        bottomRight: Float = bottomRightCornerValue
    ) {
        topLeftCornerValue = topLeft
        topRightCornerValue = topRight

        bottomLeftCornerValue = bottomLeft
        bottomRightCornerValue = bottomRight

        // Corner values are in dp. The mask is rebuilt now for the current size, since a layout
        // that keeps the size does not call onSizeChanged.
        onSizeChanged(width, height, width, height)
        // Repaints with the rebuilt mask.
        invalidate()
        requestLayout()
    }

    /**
     * Gives all four corners the same dp radius.
     */
    fun updateCorners(radius: Float) {
        updateCorners(radius, radius, radius, radius)
    }
}
