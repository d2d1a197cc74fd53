/*
 * Builds the display state for a browse-all node, resolving the node title and each item's title
 * through the translations repository. canHandle accepts only SduiBrowseAllModel, and map returns
 * null for any other model.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiBrowseAllModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SduiBrowseAllStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
) : SduiStateMapperFactory.StateMapper {
    override fun canHandle(model: SduiNodeModel): Boolean = model is SduiBrowseAllModel

    /**
     * Returns null, so no node is produced, when the title key has no translation or when no item
     * survives mapping.
     */
    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? { return when (model) {
        is SduiBrowseAllModel -> {
            // For example, three items where one lacks a translation give a state with two items;
            // if all three lack one, map returns null.
            SduiBrowseAllState(
                id = model.id,
                title = translationsRepository.getString(model.titleKey) ?: return null,
                items = model.content.mapNotNull { item ->
                    // Items that fail to map or lack a translated title are skipped
                    runCatching {
                        // An exception while building an item becomes null through getOrNull, so
                        // one bad item drops only itself.
                        SduiBrowseAllItemState(
                            text = translationsRepository.getString(item.titleKey) ?: return@mapNotNull null,
                            iconIdentifier = item.icon,
                            imageUrl = item.imageUrl,
                            tabPath = item.tabPath,
                        )
                    }.getOrNull()
                }.ifEmpty { return null }
            )
        }
        else -> null
    } }
}
