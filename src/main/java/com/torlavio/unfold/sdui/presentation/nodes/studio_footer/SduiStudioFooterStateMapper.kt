/*
 * Converts a studio footer domain model into SduiStudioFooterState. It copies the id and support
 * link, and maps each social entry's icon and link one to one, so the order and count of socials
 * are kept.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_footer

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStudioFooterModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory

import javax.inject.Inject

class SduiStudioFooterStateMapper @Inject constructor() : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiStudioFooterModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        // Any other model type gives null rather than an exception, even though canHandle already
        // filters by the same type check.
        if (model !is SduiStudioFooterModel) return null

        // The id is taken from the model, so the random default in the state's constructor is not
        // used here.
        return SduiStudioFooterState(
            id = model.id,
            supportLink = model.data.supportLink,
            socials = model.data.socials.map { social ->
                SduiStudioFooterState.Social(
                    iconIdentifier = social.icon,
                    link = social.link,
                )
            },
        )
    }
}
