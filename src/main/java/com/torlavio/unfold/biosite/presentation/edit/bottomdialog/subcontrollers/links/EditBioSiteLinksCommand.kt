/*
 * Declares the view commands the links editor can emit; each is a stateless object, so equality
 * holds by type alone.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

import com.torlavio.unfold.architecture.ViewCommand

/**
 * Sealed, so a when over these commands can be exhaustive without an else branch.
 */
sealed class EditBioSiteLinksCommand : ViewCommand {
    data object NavigateToPaymentSettings : EditBioSiteLinksCommand()

    data object OpenDetailEditor : EditBioSiteLinksCommand()

    data object OpenImagePicker : EditBioSiteLinksCommand()

    data object OpenPaywallEditor : EditBioSiteLinksCommand()

    data object OpenPaywallExplainer : EditBioSiteLinksCommand()

    data object ShowSubscriptionScreen : EditBioSiteLinksCommand()
}
