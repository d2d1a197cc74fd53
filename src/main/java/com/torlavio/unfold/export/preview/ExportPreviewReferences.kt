package com.torlavio.unfold.export.preview

import android.graphics.Bitmap
import android.graphics.Point
import android.util.Size
import android.view.View
import java.lang.ref.WeakReference

/**
 * The views that the export screen previews: the main page, which the screen's preview flies in
 * from, and its neighbours, which it shows as images beside it.
 */
abstract class ExportPreviewReferences {

    abstract val mainPreviewReference: WeakReference<View>

    abstract fun hasPreviewReference(previewPageKey: PreviewPageKey): Boolean

    abstract fun previewLocationOnScreen(): Point

    abstract fun previewSize(): Size

    abstract fun producePreviewBitmap(previewPageKey: PreviewPageKey): Bitmap?

    /** Draws each page that has a view, and hands it on with its key. */
    fun producePreviewBitmaps(consumer: (PreviewPageKey, Bitmap) -> Unit) {
        PreviewPageKey.entries
            .filter { hasPreviewReference(it) }
            .forEach { key -> producePreviewBitmap(key)?.let { consumer(key, it) } }
    }

    /**
     * Three pages when both sides, or two on one side, have views; two when one neighbour has;
     * the main page alone otherwise.
     */
    fun previewType(): PreviewType {
        val left = hasPreviewReference(PreviewPageKey.LEFT)
        val right = hasPreviewReference(PreviewPageKey.RIGHT)
        return when {
            left && right -> PreviewType.Triple()
            right && hasPreviewReference(PreviewPageKey.FAR_RIGHT) -> PreviewType.Triple(PreviewType.Direction.LTR)
            left && hasPreviewReference(PreviewPageKey.FAR_LEFT) -> PreviewType.Triple(PreviewType.Direction.RTL)
            right -> PreviewType.Double(PreviewType.Direction.LTR)
            left -> PreviewType.Double(PreviewType.Direction.RTL)
            else -> PreviewType.Single
        }
    }
}
