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
    private val state: State<OfferingSectionEditorScreenState>,
    private val openLinkedOfferingEditor: (String, String) -> Unit,
    private val openLinkedStore: (LinkedStoreType, String) -> Unit,
    private val openProviderSelection: () -> Unit,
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

            // A product of the linked store: its price is shown or hidden here, the rest is kept in the store.
            is OfferingCommand.OpenLinkedOfferingEditor -> openLinkedOfferingEditor(
                state.value.uiResources.manualOfferingEditorSheetTitle,
                command.offeringItemId
            )

            // The linked store itself: its products in the section, picked again, and its disconnect menu.
            is OfferingCommand.OpenLinkedStoreImporter -> openLinkedStore(command.linkedStoreType, command.linkedStoreId)

            // No store linked yet: the linked stores' onboarding picks the provider.
            is OfferingCommand.OpenProviderSelection -> openProviderSelection()

            else -> Unit
        }
    }
}
