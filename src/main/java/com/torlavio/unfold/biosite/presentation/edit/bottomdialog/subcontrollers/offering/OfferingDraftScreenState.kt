/*
 * Immutable UI state for the offering draft editor sheet: it starts in loading with an empty
 * draft, and validationResult stays null until something sets it.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering

import com.torlavio.unfold.biosite.presentation.components.InputValidationResult

data class OfferingDraftScreenState(
    val resources: Resources,
    val isLoading: Boolean = true,
    val draftOffering: BioSiteDraftOffering = BioSiteDraftOffering(),
    val validationResult: InputValidationResult? = null
) {

    data class Resources(
        val draftEditorSheetTitle: String
    )
}
