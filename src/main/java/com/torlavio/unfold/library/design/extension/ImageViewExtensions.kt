package com.torlavio.unfold.library.design.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil3.load
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation

/**
 * Loads the image at [url] into this view through the app's image loader. [crossfade] fades it
 * in, [centerCrop] fills the view, [cornerRadius] (px) rounds its corners, and [placeholder]
 * shows while it loads (0 for none). A null url clears the view.
 */
fun ImageView.loadRemoteImage(
    url: String?,
    crossfade: Boolean = false,
    centerCrop: Boolean = false,
    cornerRadius: Int = 0,
    @DrawableRes placeholder: Int = 0,
) {
    if (centerCrop) scaleType = ImageView.ScaleType.CENTER_CROP
    load(url) {
        crossfade(crossfade)
        if (placeholder != 0) placeholder(placeholder)
        if (cornerRadius > 0) transformations(RoundedCornersTransformation(cornerRadius.toFloat()))
    }
}
