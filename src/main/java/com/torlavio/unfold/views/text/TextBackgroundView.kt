/*
 * Lets the user pick a background color for the text being edited, reading the current one from
 * its field. A pick previews the background paint, or when done is true stores the color and
 * notifies listeners. Text and hint colors are then recomputed before the base callback runs.
 */
package com.torlavio.unfold.views.text

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.color.selectTextColor
import com.torlavio.unfold.library.design.color.toColorString
import com.torlavio.unfold.views.SwipeLockingViewPager

class TextBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextColorsBaseComponentView(R.layout.layout_text_background, context, attrs, defStyleAttr) {

    override fun allowRemoveSelectedColor(): Boolean = true

    override val colorsContainer: SwipeLockingViewPager
        get() = requireViewById(R.id.colors_background_container)

    override val resourceCategories: TabLayout
        get() = requireViewById(R.id.resource_background_categories)

    /**
     * Null if nothing is being edited or no background color is set.
     */
    override val editingColor: Int?
        get() = editingText?.field?.textBackgroundColor?.toColorInt()

    override fun setEditingTextColor(@ColorInt color: Int?, done: Boolean) {
        when (done) {
            true -> {
                colorAdapter.notifyColorListeners(color)
                editingText?.setBackgroundColor(color?.toColorString())
            }
            else -> editingText?.setTextBackgroundPaintColor(color)
        }
        // text color
        editingText?.field?.let {
            // Precedence is the field's own color, then the font type's default, then a color
            // chosen by selectTextColor from the new background and the story item's background.
            var finalTextColor = it.color
            if (finalTextColor == null) {
                finalTextColor = it.fontType()?.defaultColor
                if (finalTextColor == null) {
                    // The field's color is null at this point, so selectTextColor has only the two
                    // backgrounds to choose from.
                    val textBackgroundColorString = color?.toColorString()
                    finalTextColor = selectTextColor(
                        it.color,
                        textBackgroundColorString,
                        it.storyItem?.background
                    )
                }
            }
            editingText?.setTextColor(finalTextColor.toColorInt())
            editingText?.setHintTextColor(finalTextColor.toColorInt())
        }
        onColorSelected.invoke(color, done)
    }
}
