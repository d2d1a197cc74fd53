/*
 * Receives taps on a bottom menu item and on the done button.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

internal interface ProjectBottomButtonMenuCallback {
    fun onItemClicked(item: ProjectBottomButtonMenuItemData)
    fun onDoneButtonClicked()
}
