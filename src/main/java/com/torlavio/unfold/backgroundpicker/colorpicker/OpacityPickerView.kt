/*
 * Draws an opacity track and turns touches along it into alpha callbacks. setTrackEndColor stores
 * the current color at full alpha and rebuilds the gradient. onSizeChanged sizes the track and
 * rebuilds the gradient too. onDraw places the thumb from opacity. Each touch goes through
 * selectAt, which clamps and stores the alpha via setOpacity, then fires onOpacityChange inside
 * the start and stop callbacks.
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
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * A horizontal track from transparent to the current color (setTrackEndColor) with a thumb at the
 * chosen opacity, an alpha from 0 to 255. Dragging reports the alpha under the finger;
 * setOpacity only moves the thumb.
 */
class OpacityPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var onOpacityChange: (Int) -> Unit = {}
    var onStartOpacityChange: () -> Unit = {}
    var onStopOpacityChange: () -> Unit = {}

    /**
     * Starts fully opaque. Only setOpacity writes it from outside, and it clamps to 0..255.
     */
    var opacity: Int = MAX_ALPHA
        private set

    private var trackEndColor: Int = Color.BLACK

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val trackRect = RectF()

    fun setOpacity(opacity: Int) {
        this.opacity = opacity.coerceIn(0, MAX_ALPHA)
        invalidate()
    }

    fun setTrackEndColor(color: Int) {
        // Forced opaque, so the end of the track shows the full color whatever alpha the caller's
        // color carries.
        trackEndColor = ColorUtils.setAlphaComponent(color, MAX_ALPHA)
        updateShader()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        trackRect.set(0f, 0f, w.toFloat(), h.toFloat())
        updateShader()
    }

    private fun updateShader() {
        // Skipped before layout; onSizeChanged runs it again once the width is known.
        if (width == 0) return
        // The start of the gradient is the same color at alpha 0, so only the alpha changes along
        // the track.
        trackPaint.shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            ColorUtils.setAlphaComponent(trackEndColor, 0), trackEndColor, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)
        // Opacity 255 maps to the right edge; the clamp below keeps the thumb inside the rounded
        // ends.
        val x = opacity.toFloat() / MAX_ALPHA * width
        canvas.drawCircle(x.coerceIn(radius, width - radius), radius, radius - thumbPaint.strokeWidth, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                onStartOpacityChange()
                selectAt(event.x)
            }
            MotionEvent.ACTION_MOVE -> selectAt(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectAt(event.x)
                onStopOpacityChange()
            }
        }
        return true
    }

    private fun selectAt(x: Float) {
        if (width == 0) return
        // With width 200, x 100 gives 127.5, which rounds to 128; x past either edge is clamped to
        // 0 or 255.
        setOpacity((x.coerceIn(0f, width.toFloat()) / width * MAX_ALPHA).roundToInt())
        onOpacityChange(opacity)
    }

    private companion object {
        const val MAX_ALPHA = 255
    }
}
