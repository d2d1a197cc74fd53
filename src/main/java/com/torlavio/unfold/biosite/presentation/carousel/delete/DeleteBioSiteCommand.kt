/*
 * Commands the delete-confirmation view model sends to its sheet: open an error dialog for a bio
 * site, close, or show a deletion state.
 */
package com.torlavio.unfold.biosite.presentation.carousel.delete

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteState

sealed class DeleteBioSiteCommand : ViewCommand {
    data class ShowErrorDialog(val bioSiteId: String, val cause: Throwable) : DeleteBioSiteCommand()
    object Close : DeleteBioSiteCommand()
    data class ShowDeleteState(val deleteState: DeleteState) : DeleteBioSiteCommand()
}
