/*
 * Streams favorite templates for the picker as preview states. It reduces the filters to a minimum
 * frame count, asks the repository for favorites at the given aspect ratio, and maps each emitted
 * list through the collection data resolver.
 */
package com.torlavio.unfold.discovery.domain.favorite.interactors

import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.discovery.domain.templatepicker.entity.extractMinimumFrameCount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveTemplatePickerFavoritesUseCase @Inject constructor(
    private val templatePickerRepository: FavoriteTemplateRepository,
    private val resolveCollectionTemplateDataUseCase: ResolveCollectionTemplateDataUseCase
) {
    suspend fun execute(aspectRatio: String, filters: Array<TemplatesFilter>): Flow<List<PreviewProductTemplateState>> {
        // Filters keyed by their concrete class
        val builder = filters
            .associateBy { it::class }
        // associateBy keeps the last filter for each class, so if two filters share a class, the
        // later one wins.
        val minimumFrameCount = builder.extractMinimumFrameCount()
        return templatePickerRepository.observerFavoriteTemplates(aspectRatio, minimumFrameCount)
            .map {
                // Runs on every emission, so each change to the favorites produces a newly
                // resolved list.
                resolveCollectionTemplateDataUseCase.executeWithTemplateInfo(it)
            }
    }
}
