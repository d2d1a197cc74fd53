package com.torlavio.unfold.views

import android.content.Context
import androidx.annotation.ColorInt
import android.graphics.drawable.BitmapDrawable
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.torlavio.unfold.views.paint.GuidePaint

/**
 * The surface of one page: the template's elements (media, text, stickers, floating media) are its
 * children, placed with RelativeLayout margins that ViewCreatorUtil works out from the element
 * constraints, and the page background is its own background. The editor, its previews and the
 * exporters all build pages on it.
 *
 * A carousel lays its [countOfPages] pages side by side on one container, each
 * [individualPageWidth] wide; while separators are on, a line marks each page's edge.
 *
 * While an element is moved, the guides that it snapped to are drawn over the page.
 */
open class UnfoldPageContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** Pages laid side by side on this container (a carousel's pages; 1 for any other page). */
    var countOfPages: Int = 1
        set(value) {
            field = value.coerceAtLeast(1)
            invalidate()
        }

    /** Width of one of the container's pages. */
    val individualPageWidth: Int get() = width / countOfPages

    private var renderPageSeparators = true

    private val separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = resources.displayMetrics.density
    }

    private val guidePaint by lazy { GuidePaint() }

    private var verticalGuideX: Int? = null

    private var horizontalGuideY: Int? = null

    /** Draws a vertical guide at [x] (null hides it). */
    fun showVerticalGuide(x: Int?) {
        if (verticalGuideX == x) return
        verticalGuideX = x
        invalidate()
    }

    /** Draws a horizontal guide at [y] (null hides it). */
    fun showHorizontalGuide(y: Int?) {
        if (horizontalGuideY == y) return
        horizontalGuideY = y
        invalidate()
    }

    /** Shows or hides the lines between the pages (hidden while the pages are exported). */
    fun setRenderPageSeparators(render: Boolean) {
        renderPageSeparators = render
        invalidate()
    }

    /**
     * The page's background: the texture at [texturePath] when it can be read, else [color]; a
     * carousel's separators are drawn while [renderSeparators] (editing).
     */
    fun selectBackground(@ColorInt color: Int, texturePath: String?, renderSeparators: Boolean) {
        setRenderPageSeparators(renderSeparators)
        val texture = texturePath?.let(BitmapFactory::decodeFile)
        if (texture != null) background = BitmapDrawable(resources, texture) else setBackgroundColor(color)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        verticalGuideX?.let { x -> canvas.drawLine(x.toFloat(), 0f, x.toFloat(), height.toFloat(), guidePaint) }
        horizontalGuideY?.let { y -> canvas.drawLine(0f, y.toFloat(), width.toFloat(), y.toFloat(), guidePaint) }
        if (!renderPageSeparators || countOfPages < 2) return
        for (page in 1 until countOfPages) {
            val x = (page * individualPageWidth).toFloat()
            canvas.drawLine(x, 0f, x, height.toFloat(), separatorPaint)
        }
    }
}
