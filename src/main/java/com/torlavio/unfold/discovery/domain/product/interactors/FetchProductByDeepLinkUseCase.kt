/*
 * Looks up a product by deep-link code and resolves it into a PreviewProductComponentState through
 * ResolveCollectionTemplateDataUseCase. The code is lowercased with Locale.ENGLISH so the result
 * does not vary with the device locale; a null lookup skips resolution and returns null.
 */
package com.torlavio.unfold.discovery.domain.product.interactors

import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository

import java.util.Locale

import javax.inject.Inject

class FetchProductByDeepLinkUseCase @Inject constructor(
    private val productRepository: DiscoveryProductRepository,
    private val resolveCollectionTemplateDataUseCase: ResolveCollectionTemplateDataUseCase
) {

    suspend fun execute(deepLink: String): PreviewProductComponentState? =
        productRepository.fetchProductByDeepLinkCode(deepLink.lowercase(Locale.ENGLISH))
            ?.let {
                resolveCollectionTemplateDataUseCase.executeWithProductState(it)
            }

}
