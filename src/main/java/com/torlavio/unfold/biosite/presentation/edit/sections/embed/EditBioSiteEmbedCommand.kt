/*
 * Commands the embed-section editor sends to its view: leave edit mode, or show a URL error with a
 * formats string.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed

import com.torlavio.unfold.architecture.ViewCommand

sealed class EditBioSiteEmbedCommand : ViewCommand {
    data object CloseEditMode : EditBioSiteEmbedCommand()
    data class ShowEmbedUrlErrorMessage(val formats: String) : EditBioSiteEmbedCommand()
}
