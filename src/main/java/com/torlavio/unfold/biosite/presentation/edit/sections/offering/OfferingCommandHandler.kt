package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import android.content.Context

import androidx.compose.runtime.State

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingCommand

import kotlinx.coroutines.flow.FlowCollector

class OfferingCommandHandler<T : Any?>(
    private val openManualOfferingEditor: (String, String?) -> Unit,
    private val openOfferingImporter: (LinkedStoreType, String) -> Unit,
    private val context: Context,
    private val state: State<OfferingSectionEditorScreenState>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws for null or non-command values, so upstream must already be filtered,
        // for example through OfferingCommandMapper.
        when (val command = value as OfferingCommand) {
            is OfferingCommand.OpenManualOfferingEditor -> {
                // The title is read from state at emission time, so the latest value is used.
                openManualOfferingEditor(
                    state.value.uiResources.manualOfferingEditorSheetTitle,
                    command.offeringItemId
                )
            }

            // The linked store's products, picked in the importer (the store's type is the section's linked store's).
            is OfferingCommand.OpenOfferingImporter -> openOfferingImporter(
                state.value.linkedStore?.type ?: LinkedStoreType.SQSP,
                command.linkedStoreId
            )

            is OfferingCommand.OpenLinkedStoreImporter -> openOfferingImporter(command.linkedStoreType, command.linkedStoreId)

            // The provider selection (the linked stores' onboarding) is another version's screen and not opened here.
            else -> Unit
        }
    }
}
