/*
 * Rebuilds a product node from the preview repository group that matches its data id. It attaches
 * at most one badge from the new-group check, along with the group's templates. A missing group
 * drops the node by returning null, and hydrateChildren is never called.
 */
package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.sdui.data.usecases.VerifyNewGroupUseCase
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiProductData
import com.torlavio.unfold.sdui.domain.models.nodes.SduiProductModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import timber.log.Timber
import javax.inject.Inject

class SduiProductHydrator @Inject constructor(
    private val templatePreviewRepository: TemplatePreviewRepository,
    private val verifyNewGroupUseCase: VerifyNewGroupUseCase
) : SduiNodeHydrator {

    override fun canHandle(model: SduiNodeModel) = model is SduiProductModel

    override suspend fun hydrate(
        model: SduiNodeModel,
        hydrateChildren: suspend (SduiNodeModel) -> SduiNodeModel?
    ): SduiNodeModel? {
        if (model !is SduiProductModel) return null

        val groupId = model.data.id
        // The lookup comes before the badge check, so the use case only ever sees a group that
        // exists.
        val groupData = templatePreviewRepository.getGroupById(groupId)
        if (groupData == null) {
            Timber.d("Missing data for group ID: $groupId. Can't hydrate.")
            return null
        }

        // The use case yields a badge or null. Null leaves this list empty, so tags end up with
        // zero or one badge.
        val badges = buildList<Badge> {
            verifyNewGroupUseCase.invoke(groupData)?.let {
                add(it)
            }
        }

        // Data is rebuilt entirely from the repository except the id. The tags hold the badges and
        // the keywords are always empty, so incoming title, tags and keywords are replaced.
        return model.copy(
            data = SduiProductData(
                id = groupId,
                title = groupData.group.title,
                tags = badges,
                keywords = emptyList(),
                templates = groupData.templates.map { it.asSduiProductTemplateData() }
            )
        )
    }
}
