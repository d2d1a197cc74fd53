/*
 * Builds the first state of a favorite-templates SDUI node by looking up each text key in the
 * translations repository. canHandle and map both check for SduiFavoriteTemplatesModel, and
 * mapNested is never used.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiFavoriteTemplatesModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory

import javax.inject.Inject

class SduiFavoriteTemplatesStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiFavoriteTemplatesModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        // This guard returns null for any other model and smart-casts the model so that model.data
        // can be read.
        if (model !is SduiFavoriteTemplatesModel) return null

        return SduiFavoriteTemplatesState(
            id = model.id,
            isLoading = true,
            isError = false,
            items = emptyMap(),
            emptyState = SduiFavoriteTemplatesState.EmptyState(
                title = translationsRepository.getString(model.data.emptyStateTitleKey) ?: return null,
                body = translationsRepository.getString(model.data.emptyStateBodyKey) ?: return null,
                button = translationsRepository.getString(model.data.emptyStateButtonKey) ?: return null,
                path = model.data.emptyStateButtonPath,
            ),
            headings = SduiFavoriteTemplatesState.Headings(
                reels = translationsRepository.getString(model.data.reelsTitleKey) ?: return null,
                stories = translationsRepository.getString(model.data.storiesTitleKey) ?: return null,
                posts = translationsRepository.getString(model.data.postsTitleKey) ?: return null,
            ),
        )
    }
}
