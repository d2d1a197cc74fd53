/*
 * Editor state for the offering draft. It starts loading, with a blank draft and no validation
 * result, and the resources carry the sheet title.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import com.torlavio.unfold.biosite.presentation.components.InputValidationResult

internal data class OfferingDraftScreenState(
    val resources: Resources,
    val isLoading: Boolean = true,
    val draftOffering: BioSiteDraftOffering = BioSiteDraftOffering(),
    val validationResult: InputValidationResult? = null,
) {
    internal data class Resources(
        val draftEditorSheetTitle: String,
    )
}
