/*
 * Closed set of commands an action sheet sends to its view, each naming one screen or dialog to
 * open, with the bio site id and URL where needed.
 */
package com.torlavio.unfold.biosite.presentation.carousel.actionsheet

import com.torlavio.unfold.architecture.ViewCommand

sealed class BioSiteActionSheetCommand : ViewCommand {
    data class ShowAccountVerification(val bioSiteId: String) : BioSiteActionSheetCommand()
    data class OpenBioSiteEditor(val bioSiteId: String, val bioSiteUrl: String) : BioSiteActionSheetCommand()
    data class ShowShareSheet(val bioSiteId: String, val bioSiteUrl: String) : BioSiteActionSheetCommand()
    /**
     * Carries no id, so the receiver must already know which bio site to delete.
     */
    data object ShowDeleteConfirmation : BioSiteActionSheetCommand()
    data object ShowUpsell : BioSiteActionSheetCommand()
    data object OpenPublishDialog : BioSiteActionSheetCommand()
}
