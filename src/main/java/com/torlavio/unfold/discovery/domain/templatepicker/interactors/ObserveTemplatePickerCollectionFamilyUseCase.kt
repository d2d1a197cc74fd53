package com.torlavio.unfold.discovery.domain.templatepicker.interactors

import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.discovery.domain.templatepicker.entity.extractMinimumFrameCount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveTemplatePickerCollectionFamilyUseCase @Inject constructor(
    private val templatePickerRepository: TemplatePickerRepository,
    private val resolveCollectionTemplateDataUseCase: ResolveCollectionTemplateDataUseCase
) {

    /**
     * This use case will return only one type of collections requested
     * by the [collectionFamily].
     *
     * @property collectionFamily The collection family requested to observe.
     * @property filters A variable list of filters
     *
     * @return Returns a flow continuously updated containing a list of the requested collections.
     */
    suspend fun execute(
        collectionFamily: TemplatePickerFamily,
        vararg filters: TemplatesFilter
    ): Flow<List<PreviewProductComponentState>> {
        // Filters keyed by their concrete class
        val filtersMap = filters.associateBy { it::class }
        // associateBy keeps only the last filter of each class, so if two filters of the same type
        // are passed, the later one alone decides the minimum frame count.
        val type = filtersMap.extractMinimumFrameCount()
        // The mapping runs on every emission from the repository, so each update of the family
        // yields a newly resolved list of component states.
        return templatePickerRepository.observeCollectionFamily(
            collectionFamily = collectionFamily,
            minimumFrameCount = type
        ).map { collectionsInfo -> resolveCollectionTemplateDataUseCase.executeWithCollectionInfo(collectionsInfo) }
    }
}
