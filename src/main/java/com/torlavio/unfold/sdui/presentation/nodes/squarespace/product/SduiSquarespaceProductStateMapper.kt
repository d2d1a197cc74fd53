/*
 * Turns a Squarespace product node model into one of two UI states, a square card or a regular
 * card. The grow-node use case gates every product node, so this returns null for all of them when
 * it is off. It also returns null when either translated text is missing. Both branches copy id,
 * preview and the CTA's id, analytics identifier and screen unchanged, and look up title and
 * subtitle through the translations repository.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceProductCardModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceProductModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceProductSquareCardModel
import com.torlavio.unfold.sdui.domain.usecase.SduiShouldRenderGrowNodesUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class SduiSquarespaceProductStateMapper @Inject constructor(
    private val shouldRenderGrowNodesUseCase: SduiShouldRenderGrowNodesUseCase,
    private val translationsRepository: TranslationsRepository,
) : SduiStateMapperFactory.StateMapper {

    /**
     * Matches only the product model type; map repeats the type check because it receives the
     * general SduiNodeModel type.
     */
    override fun canHandle(model: SduiNodeModel): Boolean = model is SduiSquarespaceProductModel

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        // Smart-casts model for the when below; that when has no else branch, so it compiles only
        // if the two card models cover every product model subtype.
        if (model !is SduiSquarespaceProductModel) return null
        // Gate checked before any translation lookup, so a disabled gate costs no repository
        // calls.
        if (!shouldRenderGrowNodesUseCase()) return null

        return when (model) {
            is SduiSquarespaceProductSquareCardModel -> {
                // Missing text drops the whole card: if the title resolves but the subtitle key
                // does not, map returns null instead of a card with a blank line.
                val title = translationsRepository.getString(model.titleKey) ?: return null
                val subtitle = translationsRepository.getString(model.subtitleKey) ?: return null
                SduiSquarespaceProductSquareCardState(
                    id = model.id,
                    preview = model.preview,
                    title = title,
                    subtitle = subtitle,
                    cta = SduiSquarespaceProductAction(
                        id = model.cta.id,
                        analyticsIdentifier = model.cta.analyticsIdentifier,
                        screen = model.cta.screen,
                    ),
                )
            }
            is SduiSquarespaceProductCardModel -> {
                // Same all-or-nothing rule as the square card: both keys must resolve or no state
                // is produced.
                val title = translationsRepository.getString(model.titleKey) ?: return null
                val subtitle = translationsRepository.getString(model.subtitleKey) ?: return null
                SduiSquarespaceProductCardState(
                    id = model.id,
                    preview = model.preview,
                    title = title,
                    subtitle = subtitle,
                    cta = SduiSquarespaceProductAction(
                        id = model.cta.id,
                        analyticsIdentifier = model.cta.analyticsIdentifier,
                        screen = model.cta.screen,
                    ),
                )
            }
        }
    }
}
