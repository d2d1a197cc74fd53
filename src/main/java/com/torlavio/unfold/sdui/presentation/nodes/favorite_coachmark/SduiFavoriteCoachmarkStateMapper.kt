/*
 * The mapper factory picks this mapper through canHandle. It reads the dismissal flag from the
 * preference repository on every map call, so a dismissal takes effect the next time the tree is
 * mapped.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark

import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiFavoriteCoachmarkModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

/**
 * Maps the favorite coach mark node, until the user has dismissed the coach mark once.
 */
@Reusable
class SduiFavoriteCoachmarkStateMapper @Inject constructor(
    private val preferences: PreferenceRepository,
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean = model is SduiFavoriteCoachmarkModel

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        // This guards the cast; canHandle already limits calls to this model type.
        if (model !is SduiFavoriteCoachmarkModel) return null
        // Returning null drops the node from the mapped tree.
        if (preferences.wasFavoriteCoachmarkDismissed()) return null
        return SduiFavoriteCoachmarkState(id = model.id)
    }
}
