/*
 * A vertical layout that shows an image above a caption, with one tint colour applied to both. The
 * constructor reads the image, caption, tint and an optional start drawable for the caption from
 * XML attributes. onFinishInflate then applies them to the inflated views. setCaptionDrawableStart
 * can later replace the caption's start drawable, using the same tint.
 */
package com.torlavio.unfold.library.design.captionimageview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.databinding.LayoutCaptionImageViewBinding
import com.torlavio.unfold.library.design.extension.getThemeColor

class CaptionImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The two-argument inflate attaches the layout's views directly to this view.
     */
    private val binding: LayoutCaptionImageViewBinding =
        LayoutCaptionImageViewBinding.inflate(LayoutInflater.from(context), this)

    private val image: Drawable?
    private val caption: String?

    @ColorInt
    private val tint: Int
    private val captionDrawableStart: Drawable?

    init {
        orientation = VERTICAL
        // Values are resolved from the XML attributes first, then from defStyleAttr and
        // defStyleRes.
        val typedAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CaptionImageView, defStyleAttr, defStyleRes)

        image = typedAttributes.getDrawable(R.styleable.CaptionImageView_src)
        caption = typedAttributes.getString(R.styleable.CaptionImageView_caption)

        // When no tint is given, it falls back to the theme's accent colour.
        tint = typedAttributes.getColor(
            R.styleable.CaptionImageView_tint,
            getThemeColor(context, R.attr.themeColorAccent)
        )
        captionDrawableStart = typedAttributes.getDrawable(R.styleable.CaptionImageView_captionDrawableStart)
        // The array is recycled once every value has been copied into the fields.
        typedAttributes.recycle()
    }

    /**
     * Wraps the drawable and applies the tint read at construction.
     */
    private fun Drawable.tinted(): Drawable {
        return DrawableCompat.wrap(this).also {
            DrawableCompat.setTint(it, tint)
        }
    }

    /**
     * This runs only when the view is inflated from XML. A view constructed in code does not get
     * the caption, image or tint applied here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.captionImageViewCaption.text = caption
        binding.captionImageViewImage.setImageDrawable(image)
        binding.captionImageViewCaption.setTextColor(tint)
        // The int overload tints with SRC_ATOP, so every opaque pixel of the image takes the tint
        // colour.
        binding.captionImageViewImage.setColorFilter(tint)
        binding.captionImageViewCaption.setCompoundDrawablesRelativeWithIntrinsicBounds(
            captionDrawableStart?.tinted(),
            null, null, null
        )
    }

    /**
     * A null argument clears the start drawable. Any other drawable on the caption's remaining
     * sides is also cleared.
     */
    fun setCaptionDrawableStart(@DrawableRes drawable: Int?) {
        binding.captionImageViewCaption.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable?.let { AppCompatResources.getDrawable(context, drawable) }?.tinted(),
            null, null, null
        )
    }
}
