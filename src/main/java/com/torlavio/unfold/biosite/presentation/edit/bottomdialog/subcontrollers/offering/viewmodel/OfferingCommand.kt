/*
 * View commands that open either the manual offering editor, optionally for an existing item id,
 * or the offering importer.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel

import com.torlavio.unfold.architecture.ViewCommand

sealed interface OfferingCommand: ViewCommand {

    data class OpenManualOfferingEditor(
        val offeringItemId: String? = null,
    ) : OfferingCommand

    data object OpenOfferingImporter : OfferingCommand

}
