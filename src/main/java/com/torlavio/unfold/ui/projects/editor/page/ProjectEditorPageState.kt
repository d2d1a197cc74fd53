/*
 * View state of the page editor; by default progress is shown and the page hidden until content
 * arrives, with the portrait story ratio.
 */
package com.torlavio.unfold.ui.projects.editor.page

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.util.type.AspectRatio

data class ProjectEditorPageState(
        val page: StoryItem = StoryItem(),
        val template: Template = Template(),
        val templateElements: List<Element> = listOf(),
        val showingProgress: Boolean = true,
        val showingPage: Boolean = false,
        val aspectRatio: AspectRatio = AspectRatio.PORTRAIT_STORY
)
