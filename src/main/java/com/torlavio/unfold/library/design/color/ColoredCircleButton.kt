package com.torlavio.unfold.library.design.color

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * A filled circle of [circleColor]; when selected, a ring is drawn around it and the circle shrinks
 * to leave room for it.
 */
class ColoredCircleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    private var hasSelection = false

    @get:ColorInt
    val circleColor: Int
        get() = circlePaint.color

    fun setCircleColor(@ColorInt color: Int) {
        circlePaint.color = color
        invalidate()
    }

    fun setHasSelection(hasSelection: Boolean) {
        if (this.hasSelection == hasSelection) return
        this.hasSelection = hasSelection
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val outerRadius = minOf(width, height) / 2f
        if (hasSelection) {
            val ring = selectionPaint.strokeWidth
            canvas.drawCircle(cx, cy, outerRadius - ring / 2, selectionPaint)
            canvas.drawCircle(cx, cy, outerRadius - 2 * ring, circlePaint)
        } else {
            canvas.drawCircle(cx, cy, outerRadius, circlePaint)
        }
    }
}
