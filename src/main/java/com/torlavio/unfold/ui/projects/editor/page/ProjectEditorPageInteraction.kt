/*
 * Actions the page editor receives from its view: load a page by id with its template and aspect
 * ratio as strings, save one field, or delete input by element id.
 */
package com.torlavio.unfold.ui.projects.editor.page

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.models.StoryItemField

sealed class ProjectEditorPageInteraction : UserInteraction {
    data class LoadProjectPage(
            val pageId: Int,
            val template: String,
            val aspectRatio: String
    ) : ProjectEditorPageInteraction()

    data class SaveUserInput(
            val input: StoryItemField
    ) : ProjectEditorPageInteraction()

    data class DeleteUserInput(
            val elementId: String
    ) : ProjectEditorPageInteraction()
}
