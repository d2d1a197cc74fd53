/*
 * Lists, as a sealed class implementing UserInteraction, every action the links-section editor can
 * report. Actions that need data are data classes that carry it, and the rest are data objects
 * with no payload. Because the class is sealed, a `when` over it can cover every case, so adding a
 * new action makes such a `when` with no else branch fail to compile until it handles the new
 * case.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink

sealed class EditBioSiteLinksInteraction: UserInteraction {
    /**
     * Because of the default, SaveLink() can be built with no link at all.
     */
    data class SaveLink(
        val link: SectionLinkUiModel? = null,
    ): EditBioSiteLinksInteraction()

    data object LearnMoreClicked: EditBioSiteLinksInteraction()

    data object RetryLoadingLayoutsClicked: EditBioSiteLinksInteraction()

    data class LinkLayoutSelected(
        val availableLayout: AvailableLayout
    ): EditBioSiteLinksInteraction()

    data class OpenEditLinkDialog(
        val linkId: String? = null,
    ): EditBioSiteLinksInteraction()

    data class RemoveLink(
        val linkId: String? = null,
    ): EditBioSiteLinksInteraction()

    data class RemoveLinkThumbnail(
        val link: SectionLinkUiModel,
    ): EditBioSiteLinksInteraction()

    /**
     * None of the three fields has a default, so every caller must state the source and whether
     * the detail editor was used.
     */
    data class SaveLinkThumbnail(
        val path: String,
        val source: ImagePickerSource,
        val fromDetailEditor: Boolean,
    ): EditBioSiteLinksInteraction()

    data object SetupPaymentMethod: EditBioSiteLinksInteraction()

    data object EditPaywall : EditBioSiteLinksInteraction()

    data object SavePaywall : EditBioSiteLinksInteraction()

    data object RemovePaywall : EditBioSiteLinksInteraction()

    /**
     * Each field defaults to null, so one event can carry any subset of the three paywall values.
     */
    data class UpdatePaywallDraft(
        val price: String? = null,
        val description: String? = null,
        val buttonText: String? = null,
    ): EditBioSiteLinksInteraction()

    /**
     * As with UpdatePaywallDraft, title and link can be sent separately or together.
     */
    data class UpdateDraft(
        val title: String? = null,
        val link: String? = null,
    ): EditBioSiteLinksInteraction()

    data class StartAddingLinkThumbnail(
        val link: SectionLinkUiModel,
    ): EditBioSiteLinksInteraction()

    /**
     * The tab is nullable but has no default, so callers must pass a tab or null explicitly.
     */
    data class TabSelected(
        val tab: EditBioSiteLinksTab?,
    ): EditBioSiteLinksInteraction()

    /**
     * Only sectionId is required, and the deep link is optional.
     */
    data class SectionFirstOpened(
        val sectionId: String,
        val sectionDeepLink: SectionDeepLink? = null,
    ): EditBioSiteLinksInteraction()

    data object SectionEditorClosed: EditBioSiteLinksInteraction()

    data class ReorderLinks(
        val links: List<SectionLinkUiModel>,
    ): EditBioSiteLinksInteraction()
}
