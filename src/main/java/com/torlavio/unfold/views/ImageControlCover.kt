/*
 * Round close button laid over an image that starts hidden. imageTapped switches it between
 * visible and gone, and tapping the button itself calls the remove callback it was given.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.torlavio.unfold.R

class ImageControlCover (
        context: Context,
        remove: () -> Unit
) : ImageView(context) {
    init{
        val padding = context.resources.getDimensionPixelSize(R.dimen.size_5)
        setImageResource(R.drawable.close_white)
        setBackgroundResource(R.drawable.circle_translucent_inset)
        setPadding(padding, padding, padding, padding)
        setOnClickListener { remove() }
        // GONE, not INVISIBLE, so it takes no layout space until the first imageTapped call.
        visibility = View.GONE
    }

    fun imageTapped () {
        visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
    }
}
