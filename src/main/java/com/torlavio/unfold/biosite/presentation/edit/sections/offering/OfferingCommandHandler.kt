package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.State

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingCommand

import kotlinx.coroutines.flow.FlowCollector

class OfferingCommandHandler<T : Any?>(
    private val openManualOfferingEditor: (String, String?) -> Unit,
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

            is OfferingCommand.OpenOfferingImporter -> {
                // The context must be able to show UI.
                Toast.makeText(context, "Import clicked", Toast.LENGTH_SHORT)
                    .show()
            }

            // The linked stores' screens are not opened from this editor.
            else -> Unit
        }
    }
}
