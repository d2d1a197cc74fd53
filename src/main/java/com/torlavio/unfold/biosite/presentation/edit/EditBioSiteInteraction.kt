/*
 * Sealed UserInteraction hierarchy for the edit screen, split into Change cases for undo and redo
 * and Actions cases, so a handler can match each group exhaustively.
 */
package com.torlavio.unfold.biosite.presentation.edit

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

sealed class EditBioSiteInteraction : UserInteraction {

    sealed class Change : EditBioSiteInteraction() {
        data object Redo : Change()
        data object Undo : Change()
    }

    sealed class Actions : EditBioSiteInteraction() {
        data class StartEditFlow(val scrollToSectionType: SectionType? = null) : Actions()
        data object StartEditDesignFlow : Actions()
        data object StartPublishFlow : Actions()
        data object CloseDesignDialogs : Actions()

        /**
         * Reports that the campaign completion message was shown, identified by its product id.
         */
        data class ShowedCampaignCompletionMessage(val campaignProductId: String): Actions()
    }

}
