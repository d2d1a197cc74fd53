/*
 * Shows a dropper cursor over a source bitmap and reports the pixel color under it as the user
 * drags. The bitmap sits at (sourcePaddingLeft, sourcePaddingTop), and activeArea is recomputed
 * from those paddings and the bitmap size whenever any of them changes. Touches and resets go
 * through updateCursorPosition, which clamps the point into activeArea, samples the pixel, builds
 * the tint filter and invalidates; onDraw then places the drawable from that state. The view owns
 * the bitmap it is given: replacing it or calling release recycles it.
 */
package com.torlavio.unfold.backgroundpicker.eyedrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.math.MathUtils
import androidx.core.util.component1
import androidx.core.util.component2

import com.torlavio.unfold.backgroundpicker.R
import com.torlavio.unfold.library.design.extension.dpF

internal class EyeDropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var onColorChanged: (Int) -> Unit = {}

    /**
     * Returns defaultColor rather than reading pixels when there is no bitmap or it has been
     * recycled.
     */
    private fun Bitmap?.pixelColorOf(x: Int, y: Int, defaultColor: Int = Color.WHITE): Int {
        this ?: return defaultColor
        return if (isRecycled) defaultColor else getPixel(x, y)
    }

    var sourcePaddingLeft: Int = 0
        set(value) {
            field = value
            recalculateActiveArea()
            invalidate()
        }

    var sourcePaddingTop: Int = 0
        set(value) {
            field = value
            recalculateActiveArea()
            invalidate()
        }

    private var viewBmp: Bitmap? = null

    /**
     * Rebuilds activeArea as the bitmap's rectangle in view coordinates; with no bitmap it
     * collapses to a zero-size rect at the padding corner.
     */
    private fun recalculateActiveArea() {
        val (w, h) = viewBmp?.run {
            Size(width, height)
        } ?: Size(0, 0)

        val left = sourcePaddingLeft.toFloat()
        val top = sourcePaddingTop.toFloat()
        val right = sourcePaddingLeft + w.toFloat()
        val bottom = sourcePaddingTop + h.toFloat()

        activeArea = RectF(
            left,
            top,
            right,
            bottom,
        )
    }

    /**
     * The bounds are reduced by 1 so the sampled index stays inside the bitmap: with left padding
     * 10 and width 100, x is clamped to 10..109, giving pixel x 0..99.
     */
    private fun updateCursorPosition(x: Float, y: Float) {
        val clampedX = MathUtils.clamp(x, activeArea.left, activeArea.right - 1f)
        val clampedY = MathUtils.clamp(y, activeArea.top, activeArea.bottom - 1f)
        cursorPosition.set(clampedX, clampedY)

        currentColor = viewBmp.pixelColorOf(
            x = (cursorPosition.x - sourcePaddingLeft).toInt(),
            y = (cursorPosition.y - sourcePaddingTop).toInt(),
            defaultColor = Color.TRANSPARENT
        )

        // SRC_ATOP paints the sampled color only where the stroke layer already has pixels, so the
        // cursor outline takes on the picked color.
        cursorColorFilter = PorterDuffColorFilter(currentColor, PorterDuff.Mode.SRC_ATOP)

        invalidate()
    }

    private val cursorPosition: PointF = PointF()

    var cursorVerticalOffset: Float = context.dpF(5.5f)
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = context.dpF(.5f)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only updateCursorPosition changes this, so it always matches the cursor's last sampled
     * pixel.
     */
    var currentColor: Int = Color.WHITE
        private set

    private val cursorDrawable: LayerDrawable = (AppCompatResources
        .getDrawable(context, R.drawable.eye_drop) as LayerDrawable)

    private val whiteStrokeColorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

    /**
     * Stays white until the first cursor update replaces it with the sampled color.
     */
    private var cursorColorFilter: PorterDuffColorFilter = whiteStrokeColorFilter

    private var activeArea: RectF = RectF()

    /**
     * Nothing is drawn without a usable bitmap. The drawable is centered horizontally on the
     * cursor, and its bottom sits cursorVerticalOffset below the touch point. Example: a 40x60
     * drawable at (100, 200) with offset 6 gets bounds (80, 146, 120, 206).
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val bmp = viewBmp
        if (bmp == null || bmp.isRecycled) return

        cursorDrawable.getDrawable(CURSOR_STROKE_DRAWABLE_LAYER_INDEX).colorFilter = cursorColorFilter

        cursorDrawable.setBounds((cursorPosition.x - cursorDrawable.intrinsicWidth / 2).toInt(),
            (cursorPosition.y - cursorDrawable.intrinsicHeight + cursorVerticalOffset).toInt(),
            (cursorPosition.x + cursorDrawable.intrinsicWidth / 2).toInt(),
            (cursorPosition.y + cursorVerticalOffset).toInt(),
        )
        cursorDrawable.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)

        return when (event.action) {
            // Returning true for DOWN is what makes the framework deliver the following MOVE
            // events to this view.
            MotionEvent.ACTION_DOWN -> {
                updateCursorPosition(event.x, event.y)
                onColorChanged(currentColor)
                true
            }
            MotionEvent.ACTION_UP -> {
                false
            }
            MotionEvent.ACTION_MOVE -> {
                updateCursorPosition(event.x, event.y)
                onColorChanged(currentColor)
                true
            }
            MotionEvent.ACTION_CANCEL -> false
            else -> super.onTouchEvent(event)
        }
    }

    /**
     * Recycles the current bitmap, so a caller must not use a bitmap after handing it to this
     * view.
     */
    fun release() {
        viewBmp?.recycle()
        viewBmp = null
    }

    fun resetCursorPosition() {
        updateCursorPosition(activeArea.centerX(), activeArea.centerY())
        onColorChanged(currentColor)
    }

    /**
     * The previous bitmap is recycled before the new one is stored. Without a reset, the cursor
     * keeps its position when it still falls inside the new area, and the color is re-sampled
     * there; otherwise it moves to the center.
     */
    fun updateSourceBitmap(source: Bitmap, withCursorReset: Boolean = true) {
        release()

        viewBmp = source

        recalculateActiveArea()

        if (withCursorReset) {
            resetCursorPosition()
        } else {
            if (activeArea.contains(cursorPosition.x, cursorPosition.y)) {
                updateCursorPosition(cursorPosition.x, cursorPosition.y)
            } else {
                resetCursorPosition()
            }
        }

        onColorChanged(currentColor)

        invalidate()
    }

    /**
     * Runs after cursorDrawable and strokeWidth are initialized because they are declared above
     * it. The inset uses the strokeWidth value at construction.
     */
    init {
        cursorDrawable.setLayerInset(CURSOR_STROKE_DRAWABLE_LAYER_INDEX,
            strokeWidth.toInt(),
            strokeWidth.toInt(),
            strokeWidth.toInt(),
            strokeWidth.toInt())
    }

    private companion object {

        private const val CURSOR_STROKE_DRAWABLE_LAYER_INDEX = 0

    }
}
