/*
 * Declares two calls that load an image from a path into an ImageView, circular or full, with an
 * optional placeholder and size.
 */
package com.torlavio.unfold.data.glide

import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView

interface GlideProvider {

    fun loadCircleImage(
        view: ImageView,
        path: String,
        placeholder: Drawable? = null
    )

    fun loadFull(
        view: ImageView,
        path: String,
        placeholder: Drawable? = null,
        resize: Size? = null
    )
}
