/*
 * Converts a restore node model into presentation state for the state-mapper factory, which checks
 * canHandle before calling map.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiRestoreModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class SduiRestoreStateMapper @Inject constructor() : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean = model is SduiRestoreModel

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        // Any other model type yields null instead of a state.
        if (model !is SduiRestoreModel) return null
        // Only the id is kept; the view sends it back in its click event.
        return SduiRestoreState(id = model.id)
    }
}
