/*
 * Immutable state of the slideshow editor: the page and its aspect ratio, the template, the
 * focused media elements, and the editing and loading flags.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit

import androidx.compose.runtime.Stable
import com.torlavio.unfold.util.type.AspectRatio

@Stable
data class SlideshowEditorState(
    val pageId: Int,
    val pageAspectRatio: AspectRatio,
    val templateId: String,
    val focusedSlideshowMediaElements: Set<String> = emptySet(),
    val isEditing: Boolean = false,
    val isPageLoaded: Boolean = false,
    val slideshowId: Int? = null
)
