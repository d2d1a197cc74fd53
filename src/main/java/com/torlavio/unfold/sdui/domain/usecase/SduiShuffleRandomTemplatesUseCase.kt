/*
 * Fetches the given number of random templates for an aspect ratio and project type from the
 * preview repository, shuffles their order and maps them into product preview states for display.
 */
package com.torlavio.unfold.sdui.domain.usecase

import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.product.state.ProductPreviewTemplateStateMapper
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository

import javax.inject.Inject

class SduiShuffleRandomTemplatesUseCase
@Inject constructor(
    private val templatePreviewRepository: TemplatePreviewRepository,
    private val templateStateMapper: ProductPreviewTemplateStateMapper,
) {
    suspend operator fun invoke(
        limit: Int,
        aspectRatio: AspectRatio,
        projectType: ProjectType,
    ): List<ProductPreviewTemplateState> {
        return templatePreviewRepository
            .getRandomTemplates(
                aspectRatio = aspectRatio,
                projectType = projectType,
                limit = limit,
            )
            .shuffled()
            .let {
                templateStateMapper.asProductPreviewTemplateState(it)
            }
    }
}
