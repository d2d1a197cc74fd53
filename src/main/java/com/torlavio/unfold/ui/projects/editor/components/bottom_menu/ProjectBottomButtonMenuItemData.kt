package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One button of the editor's bottom menu. available is the button's own rule (for instance,
 * forward needs another floating element above), enabled follows the whole menu, and a hidden
 * button is dropped before the menu is shown. isNew shows the "new" badge until the button is
 * clicked.
 */
data class ProjectBottomButtonMenuItemData(
    val id: String,
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    val available: Boolean,
    val hidden: Boolean = false,
    val enabled: Boolean = true,
    val isNew: Boolean = false,
) {
    val isEnabled: Boolean
        get() = enabled && available

    val isHidden: Boolean
        get() = hidden
}
