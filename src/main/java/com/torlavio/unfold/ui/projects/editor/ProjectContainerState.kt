/*
 * Picks which editor container to show and its aspect ratio; by default only the loading container
 * shows, in portrait story format.
 */
package com.torlavio.unfold.ui.projects.editor

import com.torlavio.unfold.util.type.AspectRatio

data class ProjectContainerState(
    val showLoadingContainer: Boolean = true,
    val showEmptyContainer: Boolean = false,
    val showPagesContainer: Boolean = false,
    val aspectRatio: AspectRatio = AspectRatio.PORTRAIT_STORY,
)
