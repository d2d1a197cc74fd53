/*
 * Decides whether a template needs a watermark. A watermark is required only when the
 * classic-editor watermark flag is on, the latest active subscription is free, and the template is
 * neither purchased nor an SFS carousel.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import dagger.Reusable
import javax.inject.Inject

@Reusable
class IsWatermarkRequiredUseCase @Inject constructor(
    private val loadTemplateInfoUseCase: LoadTemplateInfoUseCase,
    private val loadPurchasedProducts: LoadPurchasedProductsUseCase,
    private val resolveProductQueryIdUseCase: ResolveProductQueryIdUseCase,
    private val featureConfig: FeatureConfigProvider,
    private val storeKit: StoreKit
) {

    /**
     * A null id becomes an empty string, so it never matches.
     */
    private fun isSFSCarousel(templateId: String?): Boolean {
        return templateId.orEmpty().contains("SFS_CAROUSEL")
    }

    /**
     * Goes from template id to template info, then to the query product id, then checks it against
     * purchased products with "cs1" removed; any null step yields false.
     */
    private suspend fun isTemplatePurchased(templateId: String?): Boolean {
        return templateId?.let { loadTemplateInfoUseCase.executeById(it) }
            ?.let { info -> resolveProductQueryIdUseCase.execute(info.productId) }
            ?.let { productId -> (loadPurchasedProducts.execute() - "cs1").contains(productId) }
            ?: false
    }

    suspend operator fun invoke(templateId: String?): Boolean {
        // The && chain short-circuits, so the suspending purchase lookup runs only when the flag
        // is on and the subscription is free.
        val result = featureConfig.isClassicEditorWatermark &&
            storeKit.latestActiveSubscription.isFree() && !(isTemplatePurchased(templateId) || isSFSCarousel(templateId))

        return result
    }
}
