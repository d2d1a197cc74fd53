/*
 * Maps a search bar domain model to its first view state. canHandle tells the state mapper factory
 * which models this mapper accepts.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSearchBarModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory

import javax.inject.Inject

internal class SduiSearchBarStateMapper @Inject constructor() : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean = model is SduiSearchBarModel

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        // Any other model type yields null instead of throwing.
        val searchBar = model as? SduiSearchBarModel ?: return null

        // The query always starts empty. The relay later fills it from Query events.
        return SduiSearchBarState(
            id = searchBar.id,
            query = "",
            source = searchBar.source,
        )
    }
}
