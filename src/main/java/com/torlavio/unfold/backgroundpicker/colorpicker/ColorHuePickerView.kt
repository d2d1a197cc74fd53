/*
 * Draws a rounded hue strip and turns touches along it into hue callbacks. onSizeChanged builds a
 * gradient across the width, and onDraw places the thumb from the stored hue. onTouchEvent sends
 * each down, move, up or cancel through selectAt, which stores the hue via setHue and then fires
 * onHueChanged. onStartHueChange and onStopHueChange bracket each gesture.
 */
package com.torlavio.unfold.backgroundpicker.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A horizontal bar of every hue, 0 at the start to 360 at the end, with a thumb at the chosen hue.
 * Dragging reports the hue under the finger; setHue only moves the thumb.
 */
class ColorHuePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The callbacks default to empty lambdas, so touches work before any listener is set.
     */
    var onHueChanged: (Float) -> Unit = {}
    var onStartHueChange: () -> Unit = {}
    var onStopHueChange: () -> Unit = {}

    private var hue: Float = 0f

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val barRect = RectF()

    fun setHue(hue: Float) {
        this.hue = hue.coerceIn(0f, 360f)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        barRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Stops at 0, 60, … 360 degrees, spaced evenly because no positions are passed. The
        // seventh stop, 360, is red again, so both ends of the bar are red.
        val colors = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        barPaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height makes both ends of the bar semicircles.
        val radius = height / 2f
        canvas.drawRoundRect(barRect, radius, radius, barPaint)
        val x = hue / 360f * width
        // Clamping keeps the thumb inside the bar. With width 300 and height 30, hue 0 maps to x
        // 0, but the thumb centre sits at 15. Shrinking the circle by the stroke width keeps the
        // stroke within the bar's height.
        canvas.drawCircle(x.coerceIn(radius, width - radius), radius, radius - thumbPaint.strokeWidth, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the drag once it starts.
                parent?.requestDisallowInterceptTouchEvent(true)
                onStartHueChange()
                selectAt(event.x)
            }
            MotionEvent.ACTION_MOVE -> selectAt(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectAt(event.x)
                onStopHueChange()
            }
        }
        // Every event is consumed, so the moves and the up of a gesture keep arriving here.
        return true
    }

    private fun selectAt(x: Float) {
        if (width == 0) return
        // With width 300, x 150 gives hue 180, and x -20 is clamped to 0.
        setHue(x.coerceIn(0f, width.toFloat()) / width * 360f)
        onHueChanged(hue)
    }
}
