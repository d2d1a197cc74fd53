package com.torlavio.unfold.export

import android.graphics.Point
import android.os.Parcelable
import android.util.Size
import com.torlavio.unfold.export.preview.PreviewType
import kotlinx.parcelize.Parcelize

/**
 * Config defining screen behaviour and visual appearance.
 */
@Parcelize
data class ExportScreenConfig(
    /** Type of the preview. */
    val previewType: PreviewType,
    /** Location on screen of the shared element. */
    val sharedElementLocationOnScreen: Point?,
    /** Size of the shared element. */
    val sharedElementSize: Size?,
    /** Defines whether the shared element view visibility may change. */
    val sharedElementViewVisibilityChangeEnabled: Boolean = true,
    /** Defines whether to share export results as a story. */
    val shareAsStory: Boolean = false,
    /** Title of the exported project. */
    val projectTitle: String = "",
) : Parcelable
