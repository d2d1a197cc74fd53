/*
 * Commands the page editor sends to its view; PageLoaded carries the page, its template, that
 * template's elements and the saved user input keyed by string.
 */
package com.torlavio.unfold.ui.projects.editor.page

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template

sealed class ProjectEditorPageCommand : ViewCommand {
    data class PageLoaded(
            val page: StoryItem,
            val template: Template,
            val templateElements: List<Element>,
            val userInput: Map<String, StoryItemField>
    ) : ProjectEditorPageCommand()
}
