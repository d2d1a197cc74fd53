/*
 * Turns a membership node model into SduiMembershipState, resolving each item's title and
 * description through the translations repository. canHandle tells the factory which models this
 * mapper accepts. map returns null for any other model and never calls mapNested.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiMembershipModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class SduiMembershipStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiMembershipModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // Covers a call with a model that canHandle would have rejected.
        if (model !is SduiMembershipModel) return null

        val nodeId = model.id

        // An item whose title or description has no translation is dropped, and the node is still
        // mapped. For example, three items with one missing description give a state with two
        // items. If every item is dropped, the state has an empty list.
        val items = model.data.items.mapNotNull { itemModel ->
            val itemId = itemModel.id
            // Absent tags become an empty list.
            val tags = itemModel.tags.orEmpty()
            val preview = itemModel.preview

            val title = translationsRepository.getString(itemModel.title) ?: return@mapNotNull null
            val description =
                translationsRepository.getString(itemModel.description) ?: return@mapNotNull null

            SduiMembershipItemState(
                id = itemId,
                title = title,
                tags = tags,
                description = description,
                preview = preview
            )
        }

        return SduiMembershipState(
            id = nodeId,
            items = items
        )
    }
}
