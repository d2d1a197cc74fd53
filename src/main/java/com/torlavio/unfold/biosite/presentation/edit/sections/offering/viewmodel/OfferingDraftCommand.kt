/*
 * Lists the events the single-offering draft editor sends to open pickers; the currency picker
 * gets the current choice and the full list to show.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import com.torlavio.unfold.architecture.ViewCommand

internal sealed interface OfferingDraftCommand : ViewCommand {
    data class OpenCurrencyPicker(
        val selectedCurrency: String,
        val currencies: List<String>
    ) : OfferingDraftCommand
    data object OpenImagePicker : OfferingDraftCommand
}
