/*
 * Draws a saturation/value square for one hue and turns touches on it into color callbacks. All
 * state lives in the hsv array. setHue replaces the hue, setCurrentColor replaces all three
 * components, and selectAt replaces saturation and value from the touch point. After each change
 * the shader is rebuilt where needed and the view redrawn. Touches follow the same start, change,
 * stop callback order as the other picker views.
 */
package com.torlavio.unfold.backgroundpicker.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The square of one hue: saturation grows from left to right and the value (brightness) from
 * bottom to top. Dragging reports the opaque color under the finger; a new hue (setHue) reports
 * the color at the same spot in that hue; setCurrentColor only moves the selector.
 */
class ColorSaturationValuePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var onColorChanged: (Int) -> Unit = {}
    var onStartColorChange: () -> Unit = {}
    var onStopColorChange: () -> Unit = {}

    /**
     * Hue in degrees, saturation and value in 0..1; it starts as fully saturated, full-brightness
     * red.
     */
    private val hsv = floatArrayOf(0f, 1f, 1f)

    private val squarePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }

    /**
     * Recomputed on every read, always fully opaque, since HSVToColor without an alpha gives alpha
     * 255.
     */
    private val color: Int
        get() = Color.HSVToColor(hsv)

    /**
     * Keeps saturation and value, so the selector stays put and the reported color is the one at
     * that spot in the new hue.
     */
    fun setHue(hue: Float) {
        hsv[0] = hue
        updateShader()
        invalidate()
        onColorChanged(color)
    }

    /**
     * Does not fire onColorChanged, so calling it from that callback does not re-enter it.
     * colorToHSV ignores the alpha of the incoming color.
     */
    fun setCurrentColor(color: Int) {
        Color.colorToHSV(color, hsv)
        updateShader()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    private fun updateShader() {
        // Before layout the size is zero and a gradient is not built; onSizeChanged calls this
        // again once the view has a size.
        if (width == 0 || height == 0) return
        val saturation = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            Color.WHITE, Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f)), Shader.TileMode.CLAMP
        )
        val value = LinearGradient(0f, 0f, 0f, height.toFloat(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP)
        // Multiplying white-to-black (top to bottom) by white-to-hue (left to right) gives pure
        // hue at the top right, white at the top left and black along the bottom.
        squarePaint.shader = ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), squarePaint)
        val radius = 8 * resources.displayMetrics.density
        // In a 200×200 square, saturation 0.5 and value 0.25 put the selector at (100, 150).
        canvas.drawCircle(hsv[1] * width, (1f - hsv[2]) * height, radius, selectorPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                onStartColorChange()
                selectAt(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> selectAt(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectAt(event.x, event.y)
                onStopColorChange()
            }
        }
        return true
    }

    private fun selectAt(x: Float, y: Float) {
        if (width == 0 || height == 0) return
        hsv[1] = (x / width).coerceIn(0f, 1f)
        // Value is inverted because y grows downward: a touch at the top gives value 1.
        hsv[2] = 1f - (y / height).coerceIn(0f, 1f)
        invalidate()
        onColorChanged(color)
    }
}
