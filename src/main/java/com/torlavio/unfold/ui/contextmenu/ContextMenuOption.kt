package com.torlavio.unfold.ui.contextmenu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * One entry of a context menu. Options are compared by value, so a freshly built option (for
 * instance [CommonContextMenuOptions.moveLeft]) finds the one that is shown. [colorRes] is the
 * colour state list that tints the icon and the title, enabled and disabled.
 */
data class ContextMenuOption(
    @IdRes val id: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int = com.torlavio.unfold.library.design.R.color.state_buttons_content_tint_color
)
