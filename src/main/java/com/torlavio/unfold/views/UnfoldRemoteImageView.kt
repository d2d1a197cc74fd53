package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image of a remote photo in its full-screen preview: the photo, fetched into a local file,
 * is loaded into it with loadFull and fitted inside its bounds.
 */
class UnfoldRemoteImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
