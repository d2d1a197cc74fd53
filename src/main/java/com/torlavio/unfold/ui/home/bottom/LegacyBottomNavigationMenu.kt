/*
 * A bottom navigation bar made of four checkable tab buttons and a separate plus button. Tab
 * clicks go to one optional listener, which is told whether the tapped tab was already checked.
 * Selection is set from outside through selectItem, which checks one tab and tints its icons with
 * the theme accent while graying the rest.
 */
package com.torlavio.unfold.ui.home.bottom

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.torlavio.unfold.databinding.LayoutHomeBottomMenuBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.checkable.CheckableButton
import com.torlavio.unfold.library.design.extension.getThemeColor
import com.torlavio.unfold.library.design.extension.colorResOf

class LegacyBottomNavigationMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface OnMenuItemListener {

        fun onMenuItemSelected(id: Int) = Unit
        fun onActiveMenuItemSelected(id: Int) = Unit
    }

    private val binding = LayoutHomeBottomMenuBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var listener: OnMenuItemListener? = null

    /**
     * The order sets the positions used by selectItem: 0 home, 1 projects, 2 plan, 3 bio site.
     */
    private val buttons: List<CheckableButton> = listOf(
        binding.buttonHome,
        binding.buttonProjects,
        binding.buttonPlan,
        binding.buttonBioSite,
    )

    /**
     * Both colors are resolved from the view's context on first use in selectItem.
     */
    private val inactiveColor by lazy { context.colorResOf(R.color.color_gray500) }
    private val activeColor by lazy { context.getThemeColor(R.attr.themeColorAccent) }

    init {
        for (button in buttons) {
            button.setOnClickListener { handleUsersItemClick(button) }
        }
    }

    /**
     * Branches on the checked state at click time: a checked tab reports onActiveMenuItemSelected,
     * any other reports onMenuItemSelected, and with no listener set the click is dropped.
     */
    private fun handleUsersItemClick(item: CheckableButton) {
        if (item.isChecked) {
            listener?.onActiveMenuItemSelected(item.id)
        } else {
            listener?.onMenuItemSelected(item.id)
        }
    }

    private fun obtainFilterColor(checked: Boolean): Int {
        return if (checked) activeColor else inactiveColor
    }

    /**
     * Example: position 2 checks the plan tab and tints its icons with the accent, while the other
     * three get gray; a position outside 0 to 3 unchecks every tab. Only direct ImageView children
     * of each button are tinted.
     */
    fun selectItem(position: Int) {
        for ((i, button) in buttons.withIndex()) {
            button.isChecked = i == position

            for (view in button.children.filterIsInstance<ImageView>()) {
                view.setColorFilter(
                    obtainFilterColor(i == position),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    fun setMenuItemListener(listener: OnMenuItemListener) {
        this.listener = listener
    }

    fun setPlusButtonClickListener(listener: (View) -> Unit) {
        binding.buttonPlus.setOnClickListener(listener)
    }
}
