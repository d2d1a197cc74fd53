/*
 * Defines the one-off view commands of this screen as a sealed set of stateless singletons, so
 * equal commands always compare equal.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import com.torlavio.unfold.architecture.ViewCommand

/**
 * Being sealed lets a when over these commands be exhaustive without an else branch.
 */
sealed class EditBioSiteLinksCommand : ViewCommand {
    data object OpenDetailEditor : EditBioSiteLinksCommand()
    data object OpenPaywallExplainer : EditBioSiteLinksCommand()
    data object OpenPaywallEditor : EditBioSiteLinksCommand()
    data object OpenImagePicker : EditBioSiteLinksCommand()
    data object NavigateToPaymentSettings : EditBioSiteLinksCommand()
    data object ShowSubscriptionScreen : EditBioSiteLinksCommand()
}
