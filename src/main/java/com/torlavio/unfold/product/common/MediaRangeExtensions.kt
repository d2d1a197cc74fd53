package com.torlavio.unfold.product.common

import android.content.Context
import com.torlavio.unfold.product.preview.R
import com.mellevik.templatedatakit.models.MediaRange

/**
 * Helper function to display a media range: the single count when min equals max,
 * otherwise min and max formatted by the range string resource.
 * @return Empty string when the range is null
 */
fun MediaRange?.getDisplayText(context: Context): String {
    if (this == null) return ""
    return if (min == max) {
        min.toString()
    } else {
        // Arguments go min first, then max; for min 2 and max 5 the resource receives 2 and 5.
        context.getString(R.string.template_preview_media_range, min, max)
    }
}
