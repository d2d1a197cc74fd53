// Stands in for top.defaults.drawabletoolbox.DrawableBuilder (DrawableToolbox, not served by the registry):
// the builder calls that the app makes, over a GradientDrawable.
package top.defaults.drawabletoolbox

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableBuilder {
    private var shape = GradientDrawable.RECTANGLE
    private var rounded = false
    private var cornerRadius = 0
    private var solidColor: Int? = null
    private var height = -1

    fun rectangle(): DrawableBuilder = apply { shape = GradientDrawable.RECTANGLE }

    /** Rounds the corners by [cornerRadius]; without it the corners stay square. */
    fun rounded(): DrawableBuilder = apply { rounded = true }

    fun cornerRadius(radius: Int): DrawableBuilder = apply { cornerRadius = radius }

    fun solidColor(color: Int): DrawableBuilder = apply { solidColor = color }

    fun height(height: Int): DrawableBuilder = apply { this.height = height }

    fun build(): Drawable = GradientDrawable().apply {
        shape = this@DrawableBuilder.shape
        if (rounded) cornerRadius = this@DrawableBuilder.cornerRadius.toFloat()
        solidColor?.let { setColor(it) }
        if (height >= 0) setSize(-1, height)
    }
}
