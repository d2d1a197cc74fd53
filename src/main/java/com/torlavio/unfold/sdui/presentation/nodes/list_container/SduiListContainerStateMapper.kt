/*
 * Turns a list-container domain model into its UI state and hands each child to the caller's
 * mapNested, so nested nodes go through whichever mapper handles their type.
 */
package com.torlavio.unfold.sdui.presentation.nodes.list_container

import com.torlavio.unfold.sdui.domain.models.nodes.SduiListContainerModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

/**
 * Maps [SduiListContainerModel] to [SduiListContainerState].
 */
@Reusable
class SduiListContainerStateMapper @Inject constructor() : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiListContainerModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        if (model !is SduiListContainerModel) return null

        // Children whose mapNested result is null are left out and the rest keep their order. For
        // example, three children with an unmappable middle one give a two-child state.
        return SduiListContainerState(
            id = model.id,
            children = model.children.mapNotNull { child -> mapNested(child) }
        )
    }
}
