/*
 * Fills a catalog node's template list from the preview repository, looked up by the node's own
 * data id. The node is dropped (null) when the repository has no group for that id.
 * hydrateChildren is never called, so nothing below the catalog is hydrated here.
 */
package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.sdui.domain.models.nodes.SduiCatalogModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import javax.inject.Inject

class SduiCatalogHydrator @Inject constructor(
    private val templatePreviewRepository: TemplatePreviewRepository
) : SduiNodeHydrator {

    override fun canHandle(model: SduiNodeModel) = model is SduiCatalogModel

    override suspend fun hydrate(
        model: SduiNodeModel,
        hydrateChildren: suspend (SduiNodeModel) -> SduiNodeModel?
    ): SduiNodeModel? {
        // This check enables the smart cast below, and a caller that skips canHandle gets null
        // instead of an exception.
        if (model !is SduiCatalogModel) return null

        val groupId = model.data.id
        val groupData = templatePreviewRepository.getGroupById(groupId)
        if (groupData == null) {
            Timber.d("Missing data for group ID: $groupId. Can't hydrate.")
            return null
        }

        return coroutineScope {
            val data = model.data
            // Only the templates change, kept in repository order; every other catalog data field
            // is carried over by copy.
            val templates = groupData.templates.map { it.asSduiProductTemplateData() }
            model.copy(
                data = data.copy(templates = templates)
            )
        }
    }
}
