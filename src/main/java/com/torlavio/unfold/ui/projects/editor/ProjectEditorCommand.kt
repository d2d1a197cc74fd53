/*
 * Sealed set of editor commands, each a ViewCommand, so a when over them can cover every case
 * without an else branch.
 */
package com.torlavio.unfold.ui.projects.editor

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.util.type.AspectRatio

sealed class ProjectEditorCommand : ViewCommand {

    object ShowProjectContextMenuOptions : ProjectEditorCommand()

    object HideProjectContextMenuOptions : ProjectEditorCommand()

    object ClearElementSelectionFocus : ProjectEditorCommand()

    object ShowProjectPreview : ProjectEditorCommand()

    /**
     * Carries the title and aspect ratio that the export dialog needs.
     */
    data class ShowExportOptionDialog(
        val projectTitle: String,
        val aspectRatio: AspectRatio
    ) : ProjectEditorCommand()

    sealed class ShowError : ProjectEditorCommand() {
        object ProjectNotFound : ShowError()
        object GenericError : ShowError()
    }
}
