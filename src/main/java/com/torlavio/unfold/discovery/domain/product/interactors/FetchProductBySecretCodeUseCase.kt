/*
 * Fetches a product by secret code and, when one is found, resolves it into a
 * PreviewProductComponentState; otherwise it returns null. The code is lowercased with
 * Locale.ENGLISH, so "ABC" and "abc" pass the same argument to the repository whatever the device
 * locale.
 */
package com.torlavio.unfold.discovery.domain.product.interactors

import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository

import java.util.Locale

import javax.inject.Inject

class FetchProductBySecretCodeUseCase @Inject constructor(
    private val productRepository: DiscoveryProductRepository,
    private val resolveCollectionTemplateDataUseCase: ResolveCollectionTemplateDataUseCase,
) {


    suspend fun execute(secretCode: String): PreviewProductComponentState? {
        return productRepository.fetchProductBySecretCode(secretCode.lowercase(Locale.ENGLISH))
            ?.let { resolveCollectionTemplateDataUseCase.executeWithProductState(it) }
    }
}
