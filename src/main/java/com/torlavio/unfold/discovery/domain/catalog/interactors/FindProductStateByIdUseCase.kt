/*
 * Looks up a collection by product id and turns it into a preview product state. The repository
 * lookup uses a minimum frame count taken from the filters. Both public state paths return null
 * early when no collection is found, so ResolveCollectionTemplateDataUseCase only ever receives a
 * non-null collection. findCollectionInfo stops after the lookup.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.discovery.domain.templatepicker.entity.extractMinimumFrameCount
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import javax.inject.Inject

class FindProductStateByIdUseCase @Inject constructor(
    private val templatePickerRepository: TemplatePickerRepository,
    private val resolveCollectionTemplateDataUseCase: ResolveCollectionTemplateDataUseCase,
) {
    private suspend fun loadCollectionInfo(
        productId: String,
        filters: Array<TemplatesFilter>,
    ): CollectionInfo? {
        // associateBy keys on each filter's class and keeps the last filter of each class, so
        // duplicate filter types collapse before the minimum frame count is extracted.
        val minimumFrameCount = filters.associateBy { it::class }.extractMinimumFrameCount()
        return templatePickerRepository.loadCollectionInfoById(productId, minimumFrameCount)
    }

    suspend fun execute(
        productId: String,
        filters: Array<TemplatesFilter>
    ): PreviewProductComponentState? {
        val collection = loadCollectionInfo(productId, filters) ?: return null
        return resolveCollectionTemplateDataUseCase.executeWithProductState(collection)
    }

    /**
     * Uses the same lookup as execute, then forwards the caller's subscription, purchased products
     * and favorites to the resolver together with the collection.
     */
    suspend fun executeWithData(
        productId: String,
        filters: Array<TemplatesFilter>,
        subscription: StoreKitSubscription,
        purchasedProducts: Set<String>,
        favorites: Set<String>,
    ): PreviewProductComponentState? {
        val collection = loadCollectionInfo(productId, filters) ?: return null
        return resolveCollectionTemplateDataUseCase.executeWithProductStateWithData(
            collection,
            subscription,
            purchasedProducts,
            favorites
        )
    }

    /**
     * Passes no filters, so the frame count is whatever extractMinimumFrameCount gives for an
     * empty map.
     */
    suspend fun findCollectionInfo(productId: String): CollectionInfo? {
        return loadCollectionInfo(productId, emptyArray())
    }
}
