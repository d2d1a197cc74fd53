/*
 * A thin vertical dashed line view. The init block styles the paint from dimension and colour
 * resources. Measuring asks for the dash width as the width and leaves the height to the parent's
 * constraints. Each size change rebuilds the path from the origin down to the current height, and
 * drawing strokes that path.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.util.dimenResOf

class VerticalDashedLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These lazy values are read in init, so they resolve during construction.
     */
    private val dashWidth by lazy { dimenResOf(R.dimen.size_2) }
    private val dashHeight by lazy { dimenResOf(R.dimen.size_10) }
    private val dashGap by lazy { dimenResOf(R.dimen.size_5) }
    val path: Path = Path()
    val paint: Paint = Paint()

    init {
        paint.color = colorResOf(R.color.colorPrimary)
        paint.strokeWidth = dashWidth.toFloat()
        paint.style = Paint.Style.STROKE

        // The dash length comes first and the gap second, and the pattern repeats along the path
        // from phase 0.
        val interval = floatArrayOf(dashHeight.toFloat(), dashGap.toFloat())
        paint.pathEffect = DashPathEffect(interval, 0f)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = dashWidth
        // resolveSize takes the spec size when it is EXACTLY, the smaller of the two when it is
        // AT_MOST, and the dash width when it is UNSPECIFIED.
        val finalWidth = resolveSize(desiredWidth, widthMeasureSpec)

        val desiredHeight = suggestedMinimumHeight
        val finalHeight = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A reset Path starts at (0,0), so this draws a single segment from the origin down
        // to the left edge at the view's height.
        path.reset()
        path.lineTo(0f, height.toFloat())
    }
}
