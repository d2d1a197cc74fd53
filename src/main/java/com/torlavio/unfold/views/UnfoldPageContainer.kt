package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The surface of one page: the template's elements (media, text, stickers, floating media) are its
 * children, placed with RelativeLayout margins that ViewCreatorUtil works out from the element
 * constraints, and the page background is its own background. The editor, its previews and the
 * exporters all build pages on it.
 */
open class UnfoldPageContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr)
