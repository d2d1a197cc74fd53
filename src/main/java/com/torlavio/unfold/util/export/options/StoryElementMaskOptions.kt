/*
 * Turns an element's SVG path-data strings into a mask. The paths are parsed and merged, moved to
 * the origin and scaled to the frame size or to the size given by the mask constraints. They are
 * optionally inverted against the element rectangle, then drawn white on black into a bitmap of
 * the frame size. maskPath is computed once, on first use.
 */
package com.torlavio.unfold.util.export.options

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.core.graphics.PathParser
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.getHeight
import com.torlavio.unfold.models.getWidth
import com.torlavio.unfold.util.component1
import com.torlavio.unfold.util.component2
import com.torlavio.unfold.util.toRectF
import com.torlavio.unfold.util.toSizeF
import com.torlavio.unfold.video_engine.renderer.options.MaskRenderOptions

internal class StoryElementMaskOptions(
    val element: Element,
    private val elementFrameSize: Size,
    private val viewportSize: Size
) : MaskRenderOptions {

    override var renderTimeUs: Long = 0

    /**
     * True for a null or empty list, the same cases in which calculatePath returns an empty Path.
     */
    override val isMaskEmpty: Boolean = element.maskPaths.isNullOrEmpty()

    override val maskPath: Path by lazy {
        calculatePath(elementFrameSize, viewportSize)
    }

    private fun calculatePath(frameSize: Size, viewportSize: Size): Path {
        val maskPaths = element.maskPaths ?: return Path()

        if (maskPaths.isEmpty()) return Path()

        val (viewWidth, viewHeight) = viewportSize.toSizeF()
        var (frameWidth, frameHeight) = frameSize.toSizeF()

        // Width and height are overridden independently; a null result keeps that frame dimension.
        element.maskConstraints?.run {
            getWidth(viewWidth, viewHeight, 1f)?.let { frameWidth = it }
        }
        element.maskConstraints?.run {
            getHeight(viewWidth, viewHeight, 1f)?.let { frameHeight = it }
        }

        val path = Path()
        element.maskPaths?.forEach {
            path.addPath(PathParser.createPathFromPathData(it))
        }

        val bounds = RectF()
        // With exact set to true, the bounds follow the actual curve, not only its control points.
        path.computeBounds(bounds, true)
        val (width, height) = bounds.toSizeF()

        val matrix = Matrix()
        // The path is moved to the origin, then scaling stretches its bounds to the frame: bounds
        // 100x50 into 400x200 scale by 4 and 4.
        matrix.setTranslate(-bounds.left, -bounds.top)
        matrix.postScale(frameWidth / width, frameHeight / height, 0f, 0f)
        path.transform(matrix)
        // DIFFERENCE keeps the element rectangle minus the mask shape, e.g. a 400x200 frame with a
        // circle mask becomes the rectangle with a circular hole.
        if (element.isMaskInverse) {
            val maskContentPath = elementRectPath()
            val invertedPath = Path(maskContentPath)
            invertedPath.op(path, Path.Op.DIFFERENCE)
            return invertedPath
        }

        return path
    }

    private fun elementRectPath() = Path().apply {
        val elementRect = Rect(0, 0, elementFrameSize.width, elementFrameSize.height).toRectF()
        addRect(elementRect, Path.Direction.CW)
        close()
    }

    override fun createMaskBitmap(): Bitmap {
        // Bitmap.createBitmap throws IllegalArgumentException when either frame dimension is zero.
        val bitmap = Bitmap.createBitmap(elementFrameSize.width, elementFrameSize.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }
        // Anti-aliasing gives partly covered edge pixels gray values between the black background
        // and the white shape.
        canvas.drawPath(maskPath, paint)
        return bitmap
    }
}
