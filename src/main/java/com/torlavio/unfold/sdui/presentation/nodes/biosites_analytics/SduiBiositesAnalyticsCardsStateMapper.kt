/*
 * Turns an analytics-cards node model into its first view state by resolving five translation keys
 * through the translations repository. The result is a loading placeholder: the id and text are
 * filled in, the item list is empty, and the error flag is false.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesAnalyticsCardsModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import javax.inject.Inject

internal class SduiBiositesAnalyticsCardsStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
): SduiStateMapperFactory.StateMapper {
    /**
     * Returns true only for analytics-cards models. map repeats the type check because it receives
     * the general node type.
     */
    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiBiositesAnalyticsCardsModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        if (model !is SduiBiositesAnalyticsCardsModel) return null

        return SduiBiositesAnalyticsCardsState(
            model.id,
            SduiBiositesAnalyticsCardsState.CardText(
                translationsRepository.getString(model.data.titleKey) ?: return null,
                translationsRepository.getString(model.data.seeMoreKey) ?: return null,
                translationsRepository.getString(model.data.periodKey) ?: return null,
                translationsRepository.getString(model.data.viewsKey) ?: return null,
                translationsRepository.getString(model.data.clicksKey) ?: return null,
            ),
            seeMoreDeepLink = model.data.path,
            items = emptyList(),
            isLoading = true,
            isError = false,
        )
    }
}
