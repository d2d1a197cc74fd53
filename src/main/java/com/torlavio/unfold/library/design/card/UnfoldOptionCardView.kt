/*
 * A Material card that shows a label, an optional sub-label, left and right icons and an overlay
 * for the disabled state. The constructor reads the XML attributes, fills the views and sets the
 * corner radius. It applies the enabled state last, because setEnabled reads optionCardElevation.
 * Enabling or disabling the card shows or hides the overlay and recalculates the card elevation.
 * Selecting or deselecting it switches the label font and the border stroke.
 */
package com.torlavio.unfold.library.design.card

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.card.MaterialCardView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.databinding.LayoutUnfoldOptionCardViewBinding
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.dpF
import com.torlavio.unfold.library.design.extension.goneUnless

class UnfoldOptionCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent set to true, so its views become children of this
     * card.
     */
    private val binding: LayoutUnfoldOptionCardViewBinding =
        LayoutUnfoldOptionCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    var label: String = ""
        set(value) {
            field = value
            binding.cardViewLabel.text = value
        }

    /**
     * goneUnless is called with true only for a non-null, non-empty value. The initial empty
     * string does not run this setter.
     */
    var subLabel: String? = ""
        set(value) {
            field = value
            binding.cardViewSubLabel.text = value
            binding.cardViewSubLabel.goneUnless(!value.isNullOrEmpty())
        }

    /**
     * These are exposed so callers can change the icons after construction.
     */
    val leftIcon: AppCompatImageView by lazy { binding.cardViewLeftIcon }
    val rightIcon: AppCompatImageView by lazy { binding.cardViewRightIcon }

    private val selectedBorderStrokeWidth: Int
    private val optionCardElevation: Float

    init {

        var typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.UnfoldOptionCardView, 0, 0)

        // The stroke width is read as a plain int with no unit conversion and is later used
        // unchanged as strokeWidth. The elevation is read as an int, defaults to 10, and is passed
        // through dpF wherever it is used.
        selectedBorderStrokeWidth = typedArray.getInt(R.styleable.UnfoldOptionCardView_selectedBorderStrokeWidth, 0)
        optionCardElevation = typedArray.getInt(R.styleable.UnfoldOptionCardView_optionCardElevation, 10).toFloat()

        // set right icon
        val rightIconRes = typedArray.getResourceId(R.styleable.UnfoldOptionCardView_rightIcon)
        // A missing attribute yields a null id, so the icon's visibility is passed as false.
        setRightIcon(rightIconRes)

        // set left icon
        setLeftIcon(
            res = typedArray.getResourceId(R.styleable.UnfoldOptionCardView_leftIcon),
            isSmallIcon = typedArray.getBoolean(R.styleable.UnfoldOptionCardView_smallLeftIcon, false)
        )

        // set label
        typedArray.getResourceId(R.styleable.UnfoldOptionCardView_text)?.let { labelId ->
            context.getString(labelId).also {
                // The label is set only when the text attribute exists; otherwise it stays as the
                // empty string.
                label = it
            }
        }

        // set subLabel
        subLabel = typedArray.getResourceId(R.styleable.UnfoldOptionCardView_subText)?.let { subLabelId ->
            context.getString(subLabelId)
        }

        // set Enabled state
        val isEnabled = typedArray.getBoolean(R.styleable.UnfoldOptionCardView_isEnabled, true)
        // The array is recycled before isEnabled is assigned. The setEnabled override needs only
        // the fields, and both are already set.
        typedArray.recycle()
        this.isEnabled = isEnabled

        // Gives the card a corner radius of 6 through dpF.
        setRadius(dpF(context, 6f))

        // set elevation
        setElevation(dpF(context, if (isEnabled) optionCardElevation else 0f))
    }

    /**
     * HelperMethod: this method return "Resources Id" of passed attribute (if it exist)
     * @return nullable Int
     */
    private fun TypedArray.getResourceId(index: Int): Int? {
        // Zero means the attribute is missing or is not a resource reference, and this helper maps
        // that case to null.
        val resourceId = getResourceId(index, 0)
        return if (resourceId == 0)
            null
        else resourceId
    }

    /**
     * Update card Elevation based on [isEnabled] state
     */
    private fun setCardElevation() {
        // A disabled card gets an elevation of 0. An enabled card uses optionCardElevation through
        // dpF.
        val elevationDPF = dpF(context, if (isEnabled) optionCardElevation else 0f)
        setCardElevation(elevationDPF)
    }

    private fun setIcon(imageView: AppCompatImageView, res: Int?) {
        // The view's visibility follows whether a resource was given, and the image is set only
        // when one was.
        imageView.goneUnless(res != null)
        res?.let { iconRes ->
            imageView.setImageResource(iconRes)
        }
    }

    private fun setLeftIcon(res: Int?, isSmallIcon: Boolean) {
        setIcon(leftIcon, res)
        if (isSmallIcon)
            // A small icon is resized to 23 through dp, both wide and high. Otherwise the size
            // from the layout is kept.
            binding.cardViewLeftIcon.updateLayoutParams { width = dp(context, 23); height = dp(context, 23) }
    }

    private fun setRightIcon(res: Int?) {
        setIcon(rightIcon, res)
    }

    /**
     * Selected: medium font and the configured border stroke. Not selected: book font and a zero
     * stroke.
     */
    private fun setSelectedState(binding: LayoutUnfoldOptionCardViewBinding, isSelected: Boolean) {
        if (isSelected) {
            binding.cardViewLabel.typeface =
                ResourcesCompat.getFont(context, R.font.clarkson_medium)

            binding.root.strokeWidth = selectedBorderStrokeWidth
        } else {
            binding.cardViewLabel.typeface =
                ResourcesCompat.getFont(context, R.font.clarkson_book_product)
            binding.root.strokeWidth = 0
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The overlay is passed true only while the card is disabled.
        binding.disableOverlay.goneUnless(!enabled)
        setCardElevation()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // isSelected already holds the new value after super.setSelected, so it matches selected.
        setSelectedState(binding, isSelected)
    }
}
