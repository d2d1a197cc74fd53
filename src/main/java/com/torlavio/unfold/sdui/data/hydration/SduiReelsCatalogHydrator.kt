/*
 * Handles catalog nodes with the same steps as the reels carousel hydrator: fetch the group by the
 * node's data id, convert its templates to video template data, and return a copy of the node
 * carrying them.
 */
package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiReelsCatalogModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import javax.inject.Inject
import timber.log.Timber

class SduiReelsCatalogHydrator @Inject constructor(
    private val templatePreviewRepository: TemplatePreviewRepository,
) : SduiNodeHydrator {

    override fun canHandle(model: SduiNodeModel): Boolean = model is SduiReelsCatalogModel

    override suspend fun hydrate(
        model: SduiNodeModel,
        hydrateChildren: SduiHydrateChildren,
    ): SduiNodeModel? {
        if (model !is SduiReelsCatalogModel) return null

        val group = templatePreviewRepository.getGroupById(model.data.id)

        // Null here, not the original model, so the caller sees the node as not hydrated.
        if (group == null) {
            Timber.d("Missing data for group ID: ${model.data.id}. Can't hydrate.")
            return null
        }

        // mapNotNull drops each template whose conversion gives null, so a group with no
        // convertible templates leaves an empty list, not a null node.
        val templates = group.templates.mapNotNull { templateData ->
            templateData.asSduiVideoTemplateData()
        }

        return model.copy(data = model.data.copy(templates = templates))
    }
}
