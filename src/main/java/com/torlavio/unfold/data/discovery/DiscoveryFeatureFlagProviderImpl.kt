/*
 * Adapts the shared feature configuration to the discovery feature-flag interface. Each override
 * returns one config value directly, with no caching or extra logic.
 */
package com.torlavio.unfold.data.discovery

import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.discovery.domain.featureflag.DiscoveryFeatureFlagProvider

import javax.inject.Inject

class DiscoveryFeatureFlagProviderImpl @Inject constructor(
    private val featureConfig: FeatureConfigProvider
) : DiscoveryFeatureFlagProvider {

    /**
     * Returns the product id used for the free-trial upsell. Whether that upsell is shown is gated
     * separately by isFreeTrialEnabled.
     */
    override fun getFreeTrialProductId(): String =
        featureConfig.growthDynamicFreeTrialUpsellSku

    override fun isOfferUpsellEnabled(): Boolean =
        featureConfig.isGrowthSkuUpsellEnabled

    override fun isPromoUpsellExperimentEnabled(): Boolean =
        featureConfig.isPromoUpsellExperimentEnabled

    override fun isFreeTrialEnabled(): Boolean =
        featureConfig.isGrowthDynamicFreeTrialUpsellEnabled

    override fun isHomeProjectsThumbnailsV2Enabled(): Boolean =
        featureConfig.isHomeScreenProjectsThumbnailsV2Enabled
}
