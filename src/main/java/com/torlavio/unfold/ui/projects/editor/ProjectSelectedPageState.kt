/*
 * Holds the selected page, its position and whether its context-menu buttons show.
 */
package com.torlavio.unfold.ui.projects.editor

import com.torlavio.unfold.models.StoryItem

data class ProjectSelectedPageState(
    val page: StoryItem = StoryItem(),
    val position: Int = 0,
    val arePageContextMenuButtonsVisible: Boolean = true,
) {
}
