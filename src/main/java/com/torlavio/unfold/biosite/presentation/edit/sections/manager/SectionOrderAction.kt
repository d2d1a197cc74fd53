/*
 * Sends the current section order to onNewOrder as plain domain Sections.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import androidx.compose.runtime.State

import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel

internal class SectionOrderAction(
    private val onNewOrder: (List<Section>) -> Unit,
    private val currentSectionsDelegate: State<List<SectionUiModel>>
) : () -> Unit {
    override fun invoke() {
        // The state is read when invoked, so the latest order is sent, keeping the UI list's
        // sequence.
        onNewOrder(currentSectionsDelegate.value.map { it.section })
    }
}
