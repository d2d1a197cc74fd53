/*
 * Edits the current text's colour for a colour picker whose pager and category tabs come from the
 * inflated layout. It reports the starting colour from the text's stored colour strings and
 * applies picks either as a live preview or as a committed value. It then passes every pick on to
 * the base class through onColorSelected.
 */
package com.torlavio.unfold.views.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.color.toColorString
import com.torlavio.unfold.views.SwipeLockingViewPager

class TextColorsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextColorsBaseComponentView(R.layout.layout_text_colors, context, attrs, defStyle) {

    override fun allowRemoveSelectedColor(): Boolean = false

    override val colorsContainer: SwipeLockingViewPager
        get() = requireViewById(R.id.colors_container)

    override val resourceCategories: TabLayout
        get() = requireViewById(R.id.resource_categories)

    /**
     * Uses the field's colour when one exists. Otherwise it falls back to its default colour, then
     * to black, so a missing editingText or field yields Color.BLACK. Color.parseColor throws if
     * the stored string is not a recognised colour.
     */
    override val editingColor: Int?
        get() {
            val textFieldColor = editingText?.field?.color
            return if (editingText == null || editingText?.field == null || textFieldColor == null) {
                val textFieldDefaultColor = editingText?.field?.defaultColor
                if (textFieldDefaultColor != null) Color.parseColor(textFieldDefaultColor) else Color.BLACK
            } else {
                Color.parseColor(textFieldColor)
            }
        }

    /**
     * With done set, it notifies listeners and stores the colour as a string. Without it, only the
     * on-screen text and hint colours change. A null colour is treated as black either way.
     */
    override fun setEditingTextColor(color: Int?, done: Boolean) {
        if (done) {
            colorAdapter.notifyColorListeners(color)
            editingText?.setColor((color ?: Color.BLACK).toColorString())
        } else {
            editingText?.setTextColor(color ?: Color.BLACK)
            editingText?.setHintTextColor(color ?: Color.BLACK)
        }

        onColorSelected(color, done)
    }
}
