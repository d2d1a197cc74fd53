package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel

/** Interactions produced by the links editor. */
sealed class EditBioSiteLinksInteraction : UserInteraction {
    /** The user selected a tab. */
    data class TabSelected(val tab: EditBioSiteLinksTab?) : EditBioSiteLinksInteraction()

    /** The user changed the title or link of the draft link. */
    data class UpdateDraft(val title: String? = null, val link: String? = null) : EditBioSiteLinksInteraction()

    /** The user edited a field of the draft paywall. */
    data class UpdatePaywallDraft(val price: String? = null, val description: String? = null, val buttonText: String? = null) : EditBioSiteLinksInteraction()

    /** The section was opened for the first time. */
    data class SectionFirstOpened(val sectionId: String, val sectionDeepLink: SectionDeepLink? = null) : EditBioSiteLinksInteraction()

    /** The user opened the edit-link dialog. */
    data class OpenEditLinkDialog(val linkId: String? = null) : EditBioSiteLinksInteraction()

    /** The user saved a link. */
    data class SaveLink(val link: SectionLinkUiModel? = null) : EditBioSiteLinksInteraction()

    /** The user removed a link. */
    data class RemoveLink(val linkId: String? = null) : EditBioSiteLinksInteraction()

    /** The user reordered the links. */
    data class ReorderLinks(val links: List<SectionLinkUiModel>) : EditBioSiteLinksInteraction()

    /** The user started adding a thumbnail to a link. */
    data class StartAddingLinkThumbnail(val link: SectionLinkUiModel) : EditBioSiteLinksInteraction()

    /** A thumbnail image was chosen for a link. */
    data class SaveLinkThumbnail(val path: String, val source: ImagePickerSource, val fromDetailEditor: Boolean) : EditBioSiteLinksInteraction()

    /** The user asked to remove the current link thumbnail. */
    data class RemoveLinkThumbnail(val link: SectionLinkUiModel) : EditBioSiteLinksInteraction()

    /** The user clicked learn more. */
    data object LearnMoreClicked : EditBioSiteLinksInteraction()

    /** The user asked to retry loading the layouts. */
    data object RetryLoadingLayoutsClicked : EditBioSiteLinksInteraction()

    /** The user selected a layout for the links. */
    data class LinkLayoutSelected(val availableLayout: AvailableLayout) : EditBioSiteLinksInteraction()

    /** The user saved the paywall. */
    data object SavePaywall : EditBioSiteLinksInteraction()

    /** The user removed the paywall. */
    data object RemovePaywall : EditBioSiteLinksInteraction()

    /** The user chose to edit the paywall. */
    data object EditPaywall : EditBioSiteLinksInteraction()

    /** The user chose to set up a payment method. */
    data object SetupPaymentMethod : EditBioSiteLinksInteraction()
}
