/*
 * Turns a quick search domain model into its view state, keeping only the shortcuts whose
 * requirements the requirements use case reports as met.
 */
package com.torlavio.unfold.sdui.presentation.nodes.quicksearch

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiShortcutSelectionState
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory

import dagger.Reusable

import javax.inject.Inject

@Reusable
class SduiQuickSearchStateMapper @Inject constructor(
    private val requirementsUseCase: SduiNodeRequirementsUseCase
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
       return model is SduiQuickSearchModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // Other model types map to null, matching canHandle.
        if (model !is SduiQuickSearchModel) return null
        // Any selection state coming with the model is overwritten, so every mapped state starts
        // with nothing selected.
        val validShortcuts = model.data.shortcuts.filter { shortcut ->
            requirementsUseCase.areNodeRequirementsMet(shortcut.requirements)
        }.map { shortcut ->
            shortcut.copy(selectedState = SduiShortcutSelectionState.DEFAULT)
        }
        // A node with no remaining shortcuts maps to null rather than to an empty state.
        if (validShortcuts.isEmpty()) return null
        return SduiQuickSearchState(
            id = model.id,
            shortcuts = validShortcuts
        )
    }
}
