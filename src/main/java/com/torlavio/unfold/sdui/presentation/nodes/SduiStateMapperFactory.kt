package com.torlavio.unfold.sdui.presentation.nodes

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase

/**
 * Maps a node model tree to node states: each model goes to the first mapper that can handle it,
 * and a model whose requirements are not met, or that no mapper handles, maps to null. Mappers of
 * containers map their children through the same factory.
 */
class SduiStateMapperFactory internal constructor(
    private val mappers: Set<StateMapper>,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
) {

    interface StateMapper {

        fun canHandle(model: SduiNodeModel): Boolean

        suspend fun map(
            model: SduiNodeModel,
            mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
        ): SduiNodeState?
    }

    suspend fun map(model: SduiNodeModel): SduiNodeState? {
        if (!requirementsUseCase.areNodeRequirementsMet(model.requirements)) return null
        val mapper = mappers.firstOrNull { it.canHandle(model) } ?: return null
        return mapper.map(model, ::map)
    }
}
