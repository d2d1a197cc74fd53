/*
 * Turns a SduiSpotlightCarouselModel into its UI state, but only while a remote feature flag
 * allows it. canHandle reports which models this mapper accepts. map checks the model type again
 * and returns null if it does not match.
 */
package com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSpotlightCarouselModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import javax.inject.Inject

internal class SduiSpotlightCarouselStateMapper
@Inject
constructor(
    private val remoteConfig: RemoteFeatureConfigProvider,
) : SduiStateMapperFactory.StateMapper {
    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiSpotlightCarouselModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        if (model !is SduiSpotlightCarouselModel) return null

        // When the flag is off, map returns null and no state is built for this node. mapNested is
        // never called, since no child models are mapped here.
        if (!remoteConfig.isSocialMobileSduiSpotlightCarouselEnabled()) return null

        return SduiSpotlightCarouselState(id = model.id)
    }
}
