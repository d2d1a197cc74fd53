/*
 * Defines the one-off commands the importer view reacts to: opening item selection or closing.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer

import com.torlavio.unfold.architecture.ViewCommand

internal sealed interface OfferingImporterCommand : ViewCommand {

    data object NavigateToItemSelection : OfferingImporterCommand

    data object CloseImporter : OfferingImporterCommand

}
