/*
 * Declares the commands the edit screen can send to its view as a sealed ViewCommand hierarchy, so
 * a receiver can match every case exhaustively with when.
 */
package com.torlavio.unfold.biosite.presentation.edit

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

sealed class EditBioSiteCommand : ViewCommand {
    data class ShowCampaignCompletionMessage(
        val bioSiteUrl: String,
        val sectionId: String,
        val campaignProductId: String,
    ) : EditBioSiteCommand()
    data class OpenAuthDialog(val bioSiteUrl: String, val authFlowPriority: AuthFlowPriority) : EditBioSiteCommand()
    data object OpenPublishDialog : EditBioSiteCommand()

    /**
     * The section type defaults to null, so the dialog can be requested without naming a section
     * to scroll to.
     */
    data class OpenEditBioSiteDialog(val scrollToSectionType: SectionType? = null) : EditBioSiteCommand()
    data object OpenDesignDialog : EditBioSiteCommand()
    data object CloseDesignDialogs : EditBioSiteCommand()
    data object ShowBioSiteLimitReachedMessage : EditBioSiteCommand()
    data object ShowBioSiteLimitUpsell : EditBioSiteCommand()
    data object ShowConflictResolutionDialog : EditBioSiteCommand()
    /**
     * Carries the publish failure itself, so the dialog receives the Throwable that was raised.
     */
    data class ShowPublishErrorDialog(val cause: Throwable) : EditBioSiteCommand()
    data object ShowVerificationRequiredDialog : EditBioSiteCommand()
}
