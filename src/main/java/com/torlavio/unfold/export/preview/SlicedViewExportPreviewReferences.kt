/*
 * Treats one view as a row of equal-width slices, where each preview page is the main rect shifted
 * sideways by whole slice widths. The view is held only weakly, so existence checks return false
 * and bitmaps return null once it is collected. The Builder supplies the main rect, defaulting to
 * the view's drawing rect, and a scale, defaulting to 1. That scale converts rect coordinates into
 * on-screen pixels for location and size.
 */
package com.torlavio.unfold.export.preview

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import android.view.View
import com.torlavio.unfold.export.helper.asIndentOf
import com.torlavio.unfold.export.helper.getBitmapSafely
import com.torlavio.unfold.export.helper.locationOnScreen
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class SlicedViewExportPreviewReferences(
    override val mainPreviewReference: WeakReference<View>,
    internal val mainPreviewReferenceRect: Rect,
    internal val mainPreviewReferenceScale: Float
): ExportPreviewReferences() {

    /**
     * Maps each page key to how many slice widths it lies from the main slice.
     */
    private fun getOffsetFactor(previewPageKey: PreviewPageKey): Int =
        when (previewPageKey) {
            PreviewPageKey.MAIN -> 0
            PreviewPageKey.LEFT -> -1
            PreviewPageKey.RIGHT -> +1
            PreviewPageKey.FAR_LEFT -> -2
            PreviewPageKey.FAR_RIGHT -> +2
        }

    // Shifts the main rect by whole slice widths; null when the slice falls outside the view.
    private fun sliceRect(view: View, previewPageKey: PreviewPageKey): Rect? {
        val slicedRect = Rect(mainPreviewReferenceRect)
        val offsetFactor = getOffsetFactor(previewPageKey)
        // Example: main rect 200..400 in an 800-wide view. RIGHT gives 400..600, FAR_RIGHT gives
        // 600..800 (right equal to width is accepted), and FAR_LEFT gives -200..0, which is
        // rejected.
        val offsetValue = offsetFactor * mainPreviewReferenceRect.width()
        slicedRect
            .also { rect -> rect.offset(offsetValue, 0) }

        val targetRect = if (slicedRect.left < 0 || slicedRect.right > view.width) {
            null
        } else {
            slicedRect
        }
        return targetRect
    }

    /**
     * True only while the view is alive and the requested slice lies inside it.
     */
    override fun hasPreviewReference(previewPageKey: PreviewPageKey): Boolean {
        return mainPreviewReference.get()
            ?.let { view -> sliceRect(view, previewPageKey) }
            ?.let { true }
            ?: false
    }

    /**
     * Only the x position moves, by the rect's left edge times the scale.
     */
    override fun previewLocationOnScreen(): Point = mainPreviewReference
        .locationOnScreen()
        .apply { this.offset((mainPreviewReferenceRect.left * mainPreviewReferenceScale).roundToInt(), 0) }

    /**
     * The main rect scaled to screen pixels, e.g. a 200-wide rect at scale 1.5 gives 300.
     */
    override fun previewSize(): Size = Size(
        (mainPreviewReferenceRect.width() * mainPreviewReferenceScale).roundToInt(),
        (mainPreviewReferenceRect.height() * mainPreviewReferenceScale).roundToInt(),
    )

    override fun producePreviewBitmap(previewPageKey: PreviewPageKey): Bitmap? {
        val view = mainPreviewReference.get() ?: return null
        val slicedRect = sliceRect(view, previewPageKey) ?: return null
        val indentedSlicedRect = slicedRect.asIndentOf(view)
        return view.getBitmapSafely(indentedSlicedRect)
    }

    class Builder(rootView: View) {

        private var customMainPreviewReferenceRect: Rect? = null
        private var customMainPreviewReferenceScale: Float? = null

        private val mainPreviewReference: WeakReference<View> = WeakReference(rootView)

        /**
         * If the view is already gone, the Rect stays empty, so every slice has zero width.
         */
        private fun singleSliceRect(): Rect = Rect().also { rect ->
            mainPreviewReference.get()?.getDrawingRect(rect)
        }

        /**
         * Values not set on the Builder fall back to the drawing rect and a scale of 1.0.
         */
        fun build(): SlicedViewExportPreviewReferences = SlicedViewExportPreviewReferences(
            mainPreviewReference = mainPreviewReference,
            mainPreviewReferenceRect = customMainPreviewReferenceRect ?: singleSliceRect(),
            mainPreviewReferenceScale = customMainPreviewReferenceScale ?: 1.0f,
        )

        fun setCustomMainPreviewReferenceScale(scale: Float): Builder {
            customMainPreviewReferenceScale = scale
            return this
        }

        fun setCustomPreviewReferenceRect(referenceRect: Rect): Builder {
            customMainPreviewReferenceRect = referenceRect
            return this
        }
    }
}
