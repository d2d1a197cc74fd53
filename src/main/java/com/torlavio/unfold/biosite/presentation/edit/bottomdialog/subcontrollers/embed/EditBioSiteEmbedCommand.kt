/*
 * Commands the embed editor sends to its view: leave edit mode, or show an invalid URL error
 * carrying the accepted formats text.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class EditBioSiteEmbedCommand : ViewCommand {

    object CloseEditMode : EditBioSiteEmbedCommand()

    data class ShowEmbedUrlErrorMessage(val formats: String) : EditBioSiteEmbedCommand()
}
