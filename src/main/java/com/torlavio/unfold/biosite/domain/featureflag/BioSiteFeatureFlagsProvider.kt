/*
 * Maps each FeatureFlagProvider member onto one FeatureConfigProvider property. Each getter reads
 * featureConfig on every access and keeps no copy here.
 */
package com.torlavio.unfold.biosite.domain.featureflag

import com.torlavio.unfold.config.FeatureConfigProvider
import javax.inject.Inject

/**
 * The feature flags that the bio sites read, from the app's feature configuration.
 */
class BioSiteFeatureFlagsProvider @Inject constructor(
    private val featureConfig: FeatureConfigProvider,
) : FeatureFlagProvider {

    /**
     * Not part of FeatureFlagProvider, so only callers that hold this class itself can read it.
     */
    fun isBioSiteRemoteRendererEnabled(): Boolean = featureConfig.isBiositeRemoteRendererEnabled

    override val isBioSiteIgPublishPromptEnabled: Boolean
        get() = featureConfig.isBiositeIgProPublishPromptsEnabled

    override val isBioSiteIgPersonalPublishPromptEnabled: Boolean
        get() = featureConfig.isBiositeIgPersonalPublishPromptsEnabled

    override fun bioSiteIgPublishPromptDelayHours(): Long = featureConfig.biositeIgPublishPromptsShowLaterDelayHours

    /**
     * The interface's isQuickstartEnabled combines this with the Squarespace flag.
     */
    override fun isLinkTreeQuickstartEnabled(): Boolean = featureConfig.isBiositeLinktreeQuickstartEnabled

    override fun isSquarespaceQuickstartEnabled(): Boolean = featureConfig.isBiositeSquarespaceQuickstartEnabled
}
