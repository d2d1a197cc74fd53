/*
 * Sealed set of user interactions a bottom dialog can emit through the UserInteraction contract,
 * so handlers can branch over every case exhaustively with when.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.tracker.ObjectIdentifier

sealed class EditBioSiteBottomDialogInteraction : UserInteraction {
    data class FooterActionRequested(val footerAction: FooterAction) : EditBioSiteBottomDialogInteraction()
    data class FooterActionClicked(val actionId: String = ""): EditBioSiteBottomDialogInteraction()
    data class OnSectionEditorViewed(
        val sectionId: String? = null,
        val editor: ObjectIdentifier.BioSiteSectionEditor? = null
    ): EditBioSiteBottomDialogInteraction() {
        /**
         * Rejects construction when both identifiers are null: OnSectionEditorViewed() throws
         * IllegalArgumentException, while either one alone, or both together, is accepted.
         */
        init {
            if (sectionId == null && editor == null) {
                throw IllegalArgumentException("Either sectionId or editor must be provided")
            }
        }
    }
}
