/*
 * Builds the display state for a studio slider bar node, keeping one button for each format whose
 * requirements are met. Each kept format becomes either a plus button, when its id is the reserved
 * one, or a shortcut button. A shortcut button carries start-from-scratch template info built from
 * the translated title and from the sub-options that are permitted and translated. Formats with an
 * unknown remote name or an untranslated title produce no button.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio.slider

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStartFromScratchFormat
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStudioSliderBarModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStudioSliderFormat
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SduiStudioSliderBarStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiStudioSliderBarModel
    }

    override suspend fun map(model: SduiNodeModel, mapNested: suspend (SduiNodeModel) -> SduiNodeState?): SduiNodeState? {
        if (model !is SduiStudioSliderBarModel) return null
        // Requirements are checked before conversion, so a format that fails them is dropped, even
        // the plus button. mapNotNull also drops formats whose conversion returns null. The
        // remaining buttons keep their original order.
        val buttons = model.data.formats.mapNotNull { if (requirementsUseCase.areNodeRequirementsMet(it.requirements)) it.asButtonState() else null}
        return SduiStudioSliderBarState(model.id, buttons)
    }

    private suspend fun SduiStudioSliderFormat.asButtonState(): SduiStudioSliderBarButtonState? {
        // The plus button skips the remote-name lookup and translation, so it is kept even without
        // a translated title.
        if (id == PLUS_BUTTON_ID) return SduiStudioSliderBarPlusButtonState(icon)
        // buttons are STFS format shortcuts
        val formats = SduiStartFromScratchFormat.FormatOptions.fromRemoteName(id)?.let { options ->
            val templateInfo = StartFromScratchTemplateInfo(
                id = translationsRepository.getString(title) ?: return null,
                type = ProductType.FREE,
                length = 0,
                collectionId = options.collectionId,
                format = options.name,
                thumbnail = DiscoveryTemplateMediaPreview(),
                previewVideo = DiscoveryTemplateMediaPreview(),
                aspectRatio = aspectRatio,
                subOptions = subOptions.mapNotNull { subOption ->
                    if (requirementsUseCase.areNodeRequirementsMet(subOption.requirements)) {
                        // A sub-option with an untranslated title is dropped on its own, while an
                        // untranslated format title drops the whole button.
                        translationsRepository.getString(subOption.title)?.let { subOption.toLegacy(it) }
                    } else {
                        null
                    }
                },
                contentID = null,
            )
            SduiStudioSliderBarShortcutButtonState(icon, templateInfo)
        }
        // This is null when fromRemoteName matches nothing for the id or the title has no
        // translation.
        return formats
    }

    companion object {
        /**
         * This reserved format id marks the plus button rather than a format shortcut.
         */
        private const val PLUS_BUTTON_ID = "Slider-Plus"
    }
}
