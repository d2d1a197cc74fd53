/*
 * A FrameLayout that shows either a hint (an icon plus optional text) or a darkened preview of an
 * image loaded by path, with an optional remove button. The init block applies the XML attributes
 * to the inflated binding, sets the tint and click listeners, and then attaches the binding's
 * root. Callers drive the state through updatePreviewImage and receive taps through the
 * onOpenGallery and onRemoveIconClick lambdas.
 */
package com.torlavio.unfold.biosite.presentation.components

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.ComponentImagePreviewBinding
import com.torlavio.unfold.library.design.extension.drawableResOf
import kotlin.properties.Delegates

class PreviewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, then attached in init with addView after the attributes have been
     * applied.
     */
    private val binding = ComponentImagePreviewBinding.inflate(LayoutInflater.from(context))

    private var hintIcon: Drawable? = null
    private var hintText: String? = null

    private var currentImagePath: String? = null

    /**
     * This is declared above init because property initializers and init blocks run in source
     * order, and inflateAttrs assigns this property. Setting it only calls invalidate(). The close
     * icon's visibility is read in updatePreviewImage, so a new value shows on the next call.
     */
    var removeIconVisible: Boolean by Delegates.observable(true) { _, _ , _ -> invalidate() }
    var onRemoveIconClick: () -> Unit = { }
    var onOpenGallery: () -> Unit = { }

    init {
        inflateAttrs(attrs)
        setUpPreviewImageViewTint()
        setUpViewClicks()
        addView(binding.root)
    }

    private fun inflateAttrs(
        attrs: AttributeSet?
    ) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PreviewImageView,
            0, 0
        )
        with(typedArray) {
            hintText = getString(R.styleable.PreviewImageView_hintText)
            // Falls back to the design library's gallery icon when the attribute is absent.
            hintIcon = getDrawable(R.styleable.PreviewImageView_hintIcon)
                ?: context.drawableResOf(com.torlavio.unfold.library.design.R.drawable.ic_open_gallery)
            removeIconVisible = getBoolean(R.styleable.PreviewImageView_piv_removeIconVisible, true)

            // background
            val tintColor = getColor(
                R.styleable.PreviewImageView_piv_backgroundTint,
                ContextCompat.getColor(context, com.torlavio.unfold.library.design.R.color.color_gray800)
            )
            binding.root.setBackgroundColor(tintColor)

            // hint
            binding.hintText.visibility = if (hintText != null) View.VISIBLE else View.GONE
            binding.hintText.text = hintText
            binding.hintImage.setImageDrawable(hintIcon)

            // The TypedArray has to be released after the last read, and nothing reads it
            // afterwards.
            recycle()
        }
    }

    private fun setUpPreviewImageViewTint() {
        // An alpha of 100 out of 255 gives about 39% black. SRC_ATOP draws it only over the
        // image's opaque pixels.
        val blackColor = Color.argb(100, 0, 0, 0)
        // Darken the preview image
        binding.previewImage.setColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun setUpViewClicks() = with(binding) {
        // The listeners read the lambda properties at click time, so handlers assigned after
        // construction are used.
        root.setOnClickListener { onOpenGallery() }
        closeImage.setOnClickListener { onRemoveIconClick() }
    }

    fun updateCorners(
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f
    ) = binding.root.updateCorners(topLeft, topRight, bottomLeft, bottomRight)

    fun updatePreviewImage(path: String? = null) {
        currentImagePath = path

        binding.previewImage.visibility = if (path != null) VISIBLE else GONE
        binding.closeImage.visibility = if (path != null && removeIconVisible) VISIBLE else GONE

        binding.hintText.visibility = if (path == null && hintText != null) VISIBLE else GONE
        binding.hintImage.visibility = if (path == null) VISIBLE else GONE

        when {
            // An empty path clears the image. Because it is not null, the preview stays visible
            // and the hint stays hidden.
            path.isNullOrEmpty() -> {
                binding.previewImage.setImageResource(Resources.ID_NULL)
            }
            else -> with(binding.previewImage) {
                // Loads asynchronously into this ImageView. The current drawable serves as the
                // placeholder, so the previous image stays up until the new one arrives.
                SingletonImageLoader.get(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(path)
                        .target(this)
                        .placeholder(this.drawable)
                        .build()
                )
            }
        }
    }
}
