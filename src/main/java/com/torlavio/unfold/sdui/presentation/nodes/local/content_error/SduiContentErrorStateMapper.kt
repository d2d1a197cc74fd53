/*
 * Maps a content-error domain model to a content-error state that carries the model's id, so the
 * random default id is not used.
 */
package com.torlavio.unfold.sdui.presentation.nodes.local.content_error

import com.torlavio.unfold.sdui.domain.models.nodes.SduiContentErrorModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SduiContentErrorStateMapper @Inject constructor() : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiContentErrorModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // Any other model type yields null, which matches canHandle returning false for it.
        if (model !is SduiContentErrorModel) return null

        return SduiContentErrorState(id = model.id)
    }
}
