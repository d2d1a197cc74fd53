/*
 * A TabLayout whose tabs are drawn as rounded CheckableButton views instead of the default tab
 * view. Text colors come from a selected and unselected ColorStateList set at construction, and
 * the underline indicator is hidden by making it transparent. Each new tab inflates the button
 * layout and gets its own StateListDrawable background, which fades between a theme color when
 * unselected and white when selected. Clicking the button selects the tab.
 */
package com.torlavio.unfold.library.design.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.checkable.CheckableButton
import com.torlavio.unfold.library.design.color.WHITE_COLOR
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.dp
import top.defaults.drawabletoolbox.DrawableBuilder

class ButtonTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Corner radius shared by both background shapes of every button.
     */
    private val buttonRadius = context.dp(6)

    init {
        setTabTextColors(createTextColorStateList())
        setSelectedTabIndicatorColor(Color.TRANSPARENT)
    }

    /**
     * Builds a fresh drawable on each call, so each tab owns a background that tracks only its own
     * state; the two state specs exclude each other, so their order does not change which one
     * matches.
     */
    private fun checkedRoundedCornersWhiteStateList(): StateListDrawable {
        val whiteCorners = DrawableBuilder()
            .rectangle()
            .rounded()
            .cornerRadius(buttonRadius)
            .solidColor(Color.WHITE)
            .build()
        val whiteSolid = DrawableBuilder()
            .rectangle()
            .rounded()
            .cornerRadius(buttonRadius)
            .solidColor(context.colorResOf(R.color.color_eclipse2))
            .build()
        return StateListDrawable().apply {
            addState(
                intArrayOf(
                    -android.R.attr.state_selected,
                ), whiteSolid
            )
            addState(
                intArrayOf(
                    android.R.attr.state_selected,
                ), whiteCorners
            )
            // Both fades are 200 ms, so switching tabs cross-fades the backgrounds instead of
            // swapping them at once.
            setExitFadeDuration(200)
            setEnterFadeDuration(200)
        }
    }

    private fun createTextColorStateList(): ColorStateList {
        // States and colors pair by index: unselected gets WHITE_COLOR, and selected gets black to
        // stand out on the white selected background.
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_selected),
            ),
            intArrayOf(
                WHITE_COLOR,
                Color.BLACK
            )
        )
    }

    override fun newTab(): Tab {
        val tab: Tab = super.newTab()
        // If the inflated root is not a CheckableButton, the tab keeps that view but gets no
        // background, text color or click handling; both branches return the same tab.
        tab.setCustomView(R.layout.layout_button_tab_layout)
        (tab.customView as? CheckableButton)?.apply {
            background = checkedRoundedCornersWhiteStateList()
            checkableText?.setTextColor(tabTextColors)
            // Forwarding the button's click to tab.select() keeps TabLayout's selection, and with
            // it the selected state, in step.
            setOnClickListener {
                tab.select()
            }
        } ?: return tab
        return tab
    }
}
