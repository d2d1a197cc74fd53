/*
 * Immutable flags for the editor's export, preview and edit buttons and the add-page button's
 * visibility; all start false, so every control begins off or hidden.
 */
package com.torlavio.unfold.ui.projects.editor

data class ProjectActionButtonState(
    val exportButtonEnabled: Boolean = false,
    val previewButtonEnabled: Boolean = false,
    val editButtonEnabled: Boolean = false,
    val isAddPageButtonVisible: Boolean = false
)
