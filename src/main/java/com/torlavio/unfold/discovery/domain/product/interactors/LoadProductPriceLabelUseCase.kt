/*
 * Fetches a product's price label: the product id is first resolved to a query id, the repository
 * is then asked for the label under that query id, and any exception from either step is logged
 * and swallowed.
 */
package com.torlavio.unfold.discovery.domain.product.interactors

import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject

class LoadProductPriceLabelUseCase @Inject constructor(
    private val repository: DiscoveryProductRepository,
    private val resolveProductQueryIdUseCase: ResolveProductQueryIdUseCase
) {

    private val logger = Logger.getLogger(LOG_TAG)

    suspend fun execute(productId: String) : String? {
        return try {
            val queryId = resolveProductQueryIdUseCase.execute(productId)
            repository.getProductPriceLabel(queryId)
        } catch (exception: Exception) {
            logger.log(Level.SEVERE, exception.message, exception)
            // Callers receive null on failure instead of the exception.
            null
        }
    }

    companion object {
        private const val LOG_TAG = "LoadProductPriceLabelUseCase"
    }
}
