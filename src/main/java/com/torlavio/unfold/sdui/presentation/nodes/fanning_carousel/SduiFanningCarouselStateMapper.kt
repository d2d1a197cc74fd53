/*
 * Turns a fanning-carousel node model into render state. The node title is looked up by key and
 * uppercased. Each item is kept only if its requirements pass, its title key resolves and it has a
 * center preview. canHandle picks this mapper for SduiFanningCarouselModel, map repeats that type
 * check, and mapNested is never called.
 */
package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiFanningCarouselModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SduiFanningCarouselStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiFanningCarouselModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        if (model !is SduiFanningCarouselModel) return null

        // A missing node title returns null for the whole node, not just for its items.
        val title = translationsRepository.getString(model.data.titleKey)?.uppercase()
            ?: return null

        val states = mutableListOf<FanningCarouselItemState>()

        model.data.items
            .forEach { item ->
                if (!requirementsUseCase.areNodeRequirementsMet(item.requirements)) return@forEach

                val title = translationsRepository.getString(item.titleKey) ?: return@forEach

                // An item whose previews or center preview is null is dropped at the centerCard
                // argument, after its title was already resolved. The smart cast then lets left
                // and right be read without a null check.
                states += FanningCarouselItemState(
                    id = item.id,
                    path = item.path,
                    aspectRatio = item.aspectRatio,
                    chipLabel = title,
                    chipIconId = item.icon,
                    centerCard = item.previews?.center ?: return@forEach,
                    leftCard = item.previews.left,
                    rightCard = item.previews.right,
                )
            }

        return SduiFanningCarouselState(
            id = model.id,
            title = title,
            items = states,
        )
    }
}
