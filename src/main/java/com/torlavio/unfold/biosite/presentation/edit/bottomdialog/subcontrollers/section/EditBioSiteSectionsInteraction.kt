/*
 * User actions from the section editing view, as a sealed set of UserInteraction cases, so
 * handlers can match them exhaustively.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.Section

sealed class EditBioSiteSectionsInteraction : UserInteraction {

    data class OpenSection(val section: Section) : EditBioSiteSectionsInteraction()
    data class AddSection(val section: Section) : EditBioSiteSectionsInteraction()

    data class ShortcutClicked(val header: SectionManagerItem.Header) : EditBioSiteSectionsInteraction()

    /**
     * Carries the full list of sections in their new order, not a single moved position.
     */
    data class ReorderSections(val sections: List<Section>) : EditBioSiteSectionsInteraction()
}
