/*
 * Maps a tools carousel node model to its UI state, resolving each translation key through the
 * repository. canHandle tells the factory which models this mapper accepts. map builds one item
 * per tool whose requirements are met and whose texts all resolve, keeping the tools' order.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiToolsCarouselModel
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.components.asRemoteGraphicState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory

import dagger.Reusable

import javax.inject.Inject

@Reusable
class SduiToolsCarouselStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
): SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiToolsCarouselModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // Returns null for any other model type, even when canHandle was not checked first.
        if (model !is SduiToolsCarouselModel) return null

        val id = model.id
        // A missing title translation drops the whole carousel, not just one item.
        val title = translationsRepository.getString(model.data.titleKey) ?: return null

        // tools whose requirements are not met or that lack a translation are skipped
        val toolItems = model.data.tools.mapNotNull { tool ->
            if (!requirementsUseCase.areNodeRequirementsMet(tool.requirements)) return@mapNotNull null
            val toolId = tool.id
            val icon = tool.icon
            val graphic = tool.graphic.asRemoteGraphicState()
            // All three lookups must succeed, so a tool with a title and subtitle but no
            // call-to-action text produces no item.
            val toolTitle = translationsRepository.getString(tool.titleKey) ?: return@mapNotNull null
            val subtitle = translationsRepository.getString(tool.subtitleKey) ?: return@mapNotNull null
            val callToAction = translationsRepository.getString(tool.callToActionKey) ?: return@mapNotNull null
            SduiToolsCarouselItemState(
                toolId,
                icon,
                graphic,
                toolTitle,
                subtitle,
                callToAction,
                tool.path,
            )
        }

        // toolItems can be empty if every tool is filtered out, and the state is still returned.
        return SduiToolsCarouselState(id, title, toolItems)
    }

}
