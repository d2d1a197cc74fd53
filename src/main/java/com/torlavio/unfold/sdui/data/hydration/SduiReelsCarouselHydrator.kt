/*
 * Fills a reels carousel node with video templates: it looks up the node's group in the template
 * preview repository by the node's data id, converts each of the group's templates, and returns a
 * copy of the node holding them.
 */
package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiReelsCarouselModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import javax.inject.Inject
import timber.log.Timber

class SduiReelsCarouselHydrator @Inject constructor(
    private val templatePreviewRepository: TemplatePreviewRepository,
) : SduiNodeHydrator {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiReelsCarouselModel
    }

    override suspend fun hydrate(
        model: SduiNodeModel,
        hydrateChildren: SduiHydrateChildren,
    ): SduiNodeModel? {
        if (model !is SduiReelsCarouselModel) return null
        val group = templatePreviewRepository.getGroupById(model.data.id)

        // A missing group gives null rather than the node unchanged.
        if (group == null) {
            Timber.d("Missing data for group ID: ${model.data.id}. Can't hydrate.")
            return null
        }

        // Templates whose conversion gives null are dropped, so the list may be shorter than the
        // group's list, or empty.
        val templates = group.templates.mapNotNull { templateData ->
            templateData.asSduiVideoTemplateData()
        }

        return model.copy(
            data = model.data.copy(
                templates = templates,
            )
        )
    }
}
