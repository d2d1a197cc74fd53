package com.torlavio.unfold.views.color

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.LayoutColorListCategoryBinding
import com.torlavio.unfold.db.isProActiveAndLogged
import com.torlavio.unfold.views.ColorPickerCategory
import com.torlavio.unfold.views.ColorPickerListView

/**
 * One section of the colour list: its [colorList], a loading ring, and for the brand section the
 * row that adds a brand colour (shown to signed-in Pro users, with a hint while they have none).
 * The section's category follows from its id in the colour list's layout.
 */
class ColorListCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutColorListCategoryBinding.inflate(LayoutInflater.from(context), this)

    val colorList: ColorPickerListView
        get() = binding.colorList

    private val category: ColorPickerCategory
        get() = when (id) {
            R.id.colors_category_brand -> ColorPickerCategory.BRAND
            R.id.colors_category_gradient -> ColorPickerCategory.GRADIENT
            else -> ColorPickerCategory.MAIN
        }

    private var onToggleAddColorBrand: () -> Unit = {}

    init {
        orientation = VERTICAL
        binding.uploadColor.setOnClickListener { onToggleAddColorBrand() }
        binding.colorLoading.isVisible = false
        binding.uploadColor.isVisible = false
        binding.uploadColorDescription.isVisible = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        colorList.category = category
    }

    fun setOnToggleAddColorBrand(listener: () -> Unit) {
        onToggleAddColorBrand = listener
    }

    /** The ring shows while the list loads; a loaded list refreshes the add row and hint. */
    fun showProgress(show: Boolean) {
        binding.colorLoading.isVisible = show
        if (!show) refresh()
    }

    /** Shows the brand section's add row and hint as the user's plan and brand colours allow. */
    fun refresh() {
        val isBrand = category == ColorPickerCategory.BRAND
        binding.uploadColor.isVisible = isBrand && isProActiveAndLogged()
        binding.uploadColorDescription.isVisible = isBrand && colorList.itemsCount == 0
    }
}
