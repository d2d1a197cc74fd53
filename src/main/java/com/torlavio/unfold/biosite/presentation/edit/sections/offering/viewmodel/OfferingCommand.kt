/*
 * Defines the one-off navigation and error events that the offering section editor sends as
 * ViewCommands. Each case carries only the identifiers or starting values its destination needs.
 * Because the interface is sealed, a handler can match every case exhaustively.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType

internal sealed interface OfferingCommand : ViewCommand {
    data object OpenGetStartedWithSquarespace : OfferingCommand
    data object OpenSquarespaceStoreSelection : OfferingCommand
    data object OpenProviderSelection : OfferingCommand
    data object ShowLoadingError : OfferingCommand

    data class OpenOfferingImporter(val linkedStoreId: String) : OfferingCommand

    /**
     * Both arguments default to null, so this command can be sent with no item id and no starting
     * currency.
     */
    data class OpenManualOfferingEditor(
        val offeringItemId: String? = null,
        val startingCurrency: String? = null
    ) : OfferingCommand
    data class OpenLinkedOfferingEditor(val offeringItemId: String) : OfferingCommand
    data class OpenImagePicker(val offeringItemId: String) : OfferingCommand
    data class OpenLinkedStoreImporter(
        val linkedStoreType: LinkedStoreType,
        val linkedStoreId: String
    ) : OfferingCommand
}
