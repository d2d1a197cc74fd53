/*
 * Turns a server-driven studio slider bar model into its UI state. map keeps the formats whose
 * requirements are met and converts each one into a button through asButtonState. A format whose
 * id equals the plus-button id becomes a plus button. Any other format must match a known
 * start-from-scratch format and have a translated title, or it is dropped. Its sub-options are
 * filtered the same way and turned into legacy form with a beta flag.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStartFromScratchFormat
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStartFromScratchSubOption
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStudioSliderBarModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStudioSliderFormat
import com.torlavio.unfold.sdui.domain.usecase.SduiBetaFeatureEnabledUseCase
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class SduiStudioSliderBarStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
    private val betaFeatureEnabledUseCase: SduiBetaFeatureEnabledUseCase
) : SduiStateMapperFactory.StateMapper {

    /**
     * Returns null, so the caller drops the button, when the id names no remote format or the
     * title key has no translation. The template info is built with a free product type and empty
     * media previews.
     */
    private suspend fun SduiStudioSliderFormat.asButtonState(): SduiStudioSliderBarButtonState? {
        if (id == PLUS_BUTTON_ID) return SduiStudioSliderBarPlusButtonState(icon)
        val templateFormat = SduiStartFromScratchFormat.FormatOptions.fromRemoteName(id) ?: return null
        return SduiStudioSliderBarShortcutButtonState(
            iconIdentifier = icon,
            templateInfo = StartFromScratchTemplateInfo(
                translationsRepository.getString(key = title) ?: return null,
                null,
                templateFormat.name,
                ProductType.FREE,
                0,
                templateFormat.collectionId,
                aspectRatio,
                DiscoveryTemplateMediaPreview(),
                DiscoveryTemplateMediaPreview(),
                subOptions.mapNotNull { it: SduiStartFromScratchSubOption ->
                    if (!requirementsUseCase.areNodeRequirementsMet(it.requirements)) return@mapNotNull null
                    // A sub-option is skipped when its requirements fail or its title has no
                    // translation. The beta flag is decided from both the sub-option and its
                    // parent format.
                    it.toLegacy(
                        translatedTitle = translationsRepository.getString(key = it.title) ?: return@mapNotNull null,
                        isBetaFeature = betaFeatureEnabledUseCase.isStartFromScratchSubOptionBetaFeature(it, templateFormat)
                    )
                }
            )
        )
    }

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiStudioSliderBarModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // Any other model type maps to null.
        if (model !is SduiStudioSliderBarModel) return null
        val id = model.id
        val formats = model.data.formats
        return SduiStudioSliderBarState(
            id = id,
            buttons = formats.mapNotNull {
                // Requirements are checked before conversion, so a rejected format never triggers
                // translation lookups. Kept buttons stay in the order of the source formats.
                if (!requirementsUseCase.areNodeRequirementsMet(it.requirements)) return@mapNotNull null
                it.asButtonState()
            }
        )
    }

    companion object {
        /**
         * Compared by exact string equality with the format id.
         */
        private const val PLUS_BUTTON_ID = "Slider-Plus"
    }
}
