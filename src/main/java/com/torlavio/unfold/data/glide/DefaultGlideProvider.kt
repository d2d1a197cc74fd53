/*
 * Both methods start a Glide request from the target view, show the placeholder while it loads and
 * put the result in that same view.
 */
package com.torlavio.unfold.data.glide

import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject

/** Loads images into views through Glide, tied to the view's lifecycle. */
class DefaultGlideProvider @Inject constructor() : GlideProvider {

    override fun loadCircleImage(view: ImageView, path: String, placeholder: Drawable?) {
        Glide.with(view)
            .load(path)
            .placeholder(placeholder)
            .circleCrop()
            .into(view)
    }

    override fun loadFull(view: ImageView, path: String, placeholder: Drawable?, resize: Size?) {
        // Without resize, Glide fits the image to the view's size. With a resize of, e.g.,
        // 200x100, it decodes to exactly that many pixels.
        val request = Glide.with(view)
            .load(path)
            .placeholder(placeholder)
        (if (resize != null) request.override(resize.width, resize.height) else request).into(view)
    }
}
