/*
 * Interface through which discovery code queries on/off feature toggles and the configured
 * free-trial product id.
 */
package com.torlavio.unfold.discovery.domain.featureflag

interface DiscoveryFeatureFlagProvider {

    fun isOfferUpsellEnabled(): Boolean

    fun isFreeTrialEnabled(): Boolean

    fun isPromoUpsellExperimentEnabled(): Boolean

    fun getFreeTrialProductId(): String

    fun isHomeProjectsThumbnailsV2Enabled(): Boolean
}
