/*
 * Parcelable set of preview layouts: a single page, no previews, a double that needs a direction,
 * or a triple whose direction may be null.
 */
package com.torlavio.unfold.export.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PreviewType: Parcelable {

    @Parcelize
    data object Single: PreviewType()

    @Parcelize
    data class Double(val direction: Direction): PreviewType(), Parcelable

    @Parcelize
    data object NoPreviews: PreviewType()

    @Parcelize
    data class Triple(val direction: Direction? = null): PreviewType(), Parcelable

    enum class Direction { LTR, RTL }
}
