/*
 * Clears the follow requirement in preferences, unlocks the product in the product repository,
 * then reloads the template catalog.
 */
package com.torlavio.unfold.product.interactors

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository
import com.torlavio.unfold.domain.preference.PreferenceRepository
import javax.inject.Inject

class UnlockProductUseCase @Inject constructor(
    private val productRepository: DiscoveryProductRepository,
    private val templateRepository: DiscoveryTemplateRepository,
    private val preferenceRepository: PreferenceRepository,
) {
    suspend fun execute(productId: String) {
        preferenceRepository.disableFollowUnfoldRequirement()
        productRepository.unlockProduct(productId = productId)
        // The calls run in sequence, so the catalog reloads only after unlockProduct returns, and
        // an exception in either earlier step skips the reload.
        templateRepository.refreshCatalog()
    }
}
