package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

/**
 * The bottom menu's buttons; an element's options also show the done button that returns to the
 * default menu.
 */
data class ProjectBottomButtonMenuItemState(
    val items: List<ProjectBottomButtonMenuItemData> = emptyList(),
    val showingDoneButton: Boolean = false
)
