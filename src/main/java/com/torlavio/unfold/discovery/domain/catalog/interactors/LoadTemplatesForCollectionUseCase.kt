/*
 * Delegates to DiscoveryTemplateRepository to load a collection's templates; invoke lets callers
 * call the use case like a function.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import javax.inject.Inject

class LoadTemplatesForCollectionUseCase @Inject constructor(
    private val discoveryTemplateRepository: DiscoveryTemplateRepository,
) {

    suspend operator fun invoke(collectionId: String) =
        discoveryTemplateRepository.loadTemplatesForCollection(collectionId)
}
