/*
 * Unlocks a product by running three suspending steps in strict order: turn off the follow-Unfold
 * requirement in preferences, unlock the product, then refresh the template catalog.
 */
package com.torlavio.unfold.discovery.domain.product.interactors

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository
import com.torlavio.unfold.domain.preference.PreferenceRepository
import javax.inject.Inject

class UnlockProductUseCase @Inject constructor(
    private val productRepository: DiscoveryProductRepository,
    private val templateRepository: DiscoveryTemplateRepository,
    private val preferenceRepository: PreferenceRepository
) {

    suspend fun execute(productId: String) {
        preferenceRepository.disableFollowUnfoldRequirement()
        productRepository.unlockProduct(productId)
        // Nothing here is caught, so a failure in an earlier step propagates to the caller and
        // skips this refresh.
        templateRepository.refreshCatalog()
    }

}
