package com.torlavio.unfold.dialogs

import android.net.Uri
import android.os.Parcelable
import com.torlavio.unfold.models.FilterInfo
import kotlinx.parcelize.Parcelize

/**
 * One media that [FilterExportingDialog] renders with a filter: the source, the file that the
 * filtered copy is written to and the filter. [isFilterMedia] marks an image, whose pixels the
 * filter is drawn into; anything else is a video. [orderNumber] is the tag of the page's media view
 * that takes the result, -1 for the focused one. A gallery export keeps the page as it is and adds
 * the copy to the gallery.
 */
@Parcelize
data class ExportEntry(
    val inputMediaUri: Uri,
    val outputMediaPath: String,
    val outputFilterInfo: FilterInfo,
    val isFilterMedia: Boolean,
    val orderNumber: Int = -1,
    val shouldSaveToGallery: Boolean = false,
) : Parcelable {
    val filterInfo: FilterInfo get() = outputFilterInfo

    val toPath: String get() = outputMediaPath

    val tag: Int get() = orderNumber

    val isVideo: Boolean get() = !isFilterMedia
}
