/*
 * Resolves each preview key to a weakly held view: MAIN comes from the main reference and the
 * other keys from the builder's map. A view that was collected or never added therefore counts as
 * missing. The base class's previewType and producePreviewBitmaps go through hasPreviewReference
 * and producePreviewBitmap here, while location and size come from the main view alone.
 */
package com.torlavio.unfold.export.preview

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import android.view.View
import com.torlavio.unfold.export.helper.getBitmapSafely
import com.torlavio.unfold.export.helper.locationOnScreen
import java.lang.ref.WeakReference

/** Each previewed page is a view of its own, drawn whole. */
class MultipleViewsExportPreviewReferences(
    override val mainPreviewReference: WeakReference<View>,
    private val references: Map<PreviewPageKey, WeakReference<View>>,
) : ExportPreviewReferences() {

    private fun viewOf(previewPageKey: PreviewPageKey): View? =
        if (previewPageKey == PreviewPageKey.MAIN) mainPreviewReference.get() else references[previewPageKey]?.get()

    override fun hasPreviewReference(previewPageKey: PreviewPageKey): Boolean = viewOf(previewPageKey) != null

    override fun previewLocationOnScreen(): Point = mainPreviewReference.locationOnScreen()

    /**
     * A collected main view gives a 0×0 size rather than null.
     */
    override fun previewSize(): Size = mainPreviewReference.get()
        ?.let { Size(it.width, it.height) }
        ?: Size(0, 0)

    override fun producePreviewBitmap(previewPageKey: PreviewPageKey): Bitmap? {
        val view = viewOf(previewPageKey) ?: return null
        // The bitmap covers the view's whole bounds, measured from the view's own origin.
        return view.getBitmapSafely(Rect(0, 0, view.width, view.height))
    }

    class Builder(cropMediaView: View) {

        private val mainPreviewReference = WeakReference(cropMediaView)
        private val references = mutableMapOf<PreviewPageKey, WeakReference<View>>()

        /** A null view (no page there) is left out. */
        fun addPreviewReference(previewPageKey: PreviewPageKey, view: View?): Builder {
            // MAIN is ignored here, since it always comes from the view handed to the builder.
            if (view != null && previewPageKey != PreviewPageKey.MAIN) {
                references[previewPageKey] = WeakReference(view)
            }
            return this
        }

        /**
         * The map is copied, so adding references after build does not change the built object.
         */
        fun build(): MultipleViewsExportPreviewReferences =
            MultipleViewsExportPreviewReferences(mainPreviewReference, references.toMap())
    }
}
